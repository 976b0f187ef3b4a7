// Stand-in for GeckoLib 4's software.bernie.geckolib.GeckoLib: initialize is a plain no-op.
package software.bernie.geckolib;

public class GeckoLib {
	public static final String MOD_ID = "geckolib";
	private static boolean initialized;

}
