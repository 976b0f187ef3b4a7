// Stand-in for GeckoLib 4's software.bernie.geckolib.core.animation.AnimationController: keeps its name, handler, triggerable animations, the animation set and a state; no keyframes are played (hostRun calls the handler once).
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	protected final T animatable;
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected int transitionLength;
	/**
	 * No method in this stub fills this map, unlike GeckoLib's triggerableAnim, so
	 * tryTriggerAnimation fails unless a subclass adds entries.
	 */
	protected final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
	protected RawAnimation currentRawAnimation;
	protected RawAnimation triggeredAnimation;
	protected State animationState = State.STOPPED;
	protected double animationSpeed = 1;
	protected boolean needsAnimationReload;

	public AnimationController(T animatable, AnimationStateHandler<T> animationHandler) {
		this(animatable, "base_controller", 0, animationHandler);
	}

	public AnimationController(T animatable, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this(animatable, "base_controller", transitionTickTime, animationHandler);
	}

	public AnimationController(T animatable, String name, AnimationStateHandler<T> animationHandler) {
		this(animatable, name, 0, animationHandler);
	}

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public boolean tryTriggerAnimation(String animName) {
		RawAnimation anim = triggerableAnimations.get(animName);
		if (anim == null)
			return false;
		this.triggeredAnimation = anim;
		setAnimation(anim);
		return true;
	}

	public String getName() {
		return name;
	}

	public T getAnimatable() {
		return animatable;
	}

	/**
	 * GeckoLib builds a keyframe queue from the model and moves to TRANSITIONING; this stub only
	 * stores the animation, and animationState changes only in stop().
	 */
	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (needsAnimationReload || !rawAnimation.equals(currentRawAnimation))
			needsAnimationReload = false;
		this.currentRawAnimation = rawAnimation;
	}

	public void stop() {
		this.animationState = State.STOPPED;
	}

	public void transitionLength(int ticks) {
		this.transitionLength = ticks;
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
