// Stand-in for the support library's FragmentTransaction under its obfuscated name; hands on to support-v4 r7.
package android.support.v4.app;

public class y {

	private final FragmentTransaction transaction;

	public y(FragmentTransaction transaction) {
		this.transaction = transaction;
	}

	/** add(containerViewId, fragment) */
	public y a(int containerViewId, Fragment fragment) {
		transaction.add(containerViewId, fragment);
		return this;
	}

	/** hide(fragment) */
	public y b(Fragment fragment) {
		transaction.hide(fragment);
		return this;
	}

	/** show(fragment) */
	public y c(Fragment fragment) {
		transaction.show(fragment);
		return this;
	}

	/** commit() */
	public int a() {
		return transaction.commit();
	}
}
