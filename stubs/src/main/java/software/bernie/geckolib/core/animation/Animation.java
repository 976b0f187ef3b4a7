// Stand-in for GeckoLib 4's software.bernie.geckolib.core.animation.Animation: name, length and loop type (no keyframes).
package software.bernie.geckolib.core.animation;

public record Animation(String name, double length, LoopType loopType) {
	public enum LoopType {
		DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP
	}
}
