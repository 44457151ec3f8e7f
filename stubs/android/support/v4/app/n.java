// Stand-in for the support library's FragmentManager under its obfuscated name; hands on to support-v4 r7.
package android.support.v4.app;

public class n {

	private final FragmentManager manager;

	public n(FragmentManager manager) {
		this.manager = manager;
	}

	/** Begins a transaction (beginTransaction). */
	public y a() {
		return new y(manager.beginTransaction());
	}
}
