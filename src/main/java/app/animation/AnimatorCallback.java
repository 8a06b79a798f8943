/*
 * Adapts Animator lifecycle callbacks to an AnimationOwner by calling the matching owner method on
 * start and on end. A cancelled animation still reaches onAnimationEnded, because the framework
 * calls end after cancel.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards animation start and end to the owner.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {

    public final AnimationOwner owner;

    public AnimatorCallback(final AnimationOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        this.owner.onAnimationEnded();
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        this.owner.onAnimationStarted();
    }
}
