// Stand-in for the support library's FragmentActivity under its obfuscated name; hands on to support-v4 r7.
package android.support.v4.app;

public class h extends FragmentActivity {

	/** The fragment manager (getSupportFragmentManager). */
	public n e() {
		return new n(getSupportFragmentManager());
	}
}
