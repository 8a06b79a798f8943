/*
 * Adapts one stored object to several single-method callback interfaces. Each method casts target
 * to the type it needs: BaseActivity, EventStore, AnalyticsDeferredProxy, Intent,
 * InAppMessageStreamManager or CompletionTracker. Only create skips the cast, so calling any other
 * method that does not match the stored object throws ClassCastException.
 */
package app.main;

import analyticsproxy.AnalyticsDeferredProxy;

import android.content.Intent;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;
import breadcrumbs.DisabledBreadcrumbSource;

import campaigns.CampaignContent;

import com.zendefen.presentation.activity.BaseActivity;

import components.ComponentContainer;
import components.ComponentFactory;

import inappmessaging.CompletionTracker;
import inappmessaging.InAppMessageStreamManager;

import jvmintrinsics.Intrinsics;

import messaging.WakeLockHolder;

import persistence.EventStore;

import rxfunctions.Action;
import rxfunctions.Predicate;

import splash.KeepOnScreenCondition;

import synchronization.SynchronizationGuard;

import tasks.OnCompleteListener;
import tasks.Task;

import util.IntEnums;

public final class CallbackAdapter implements KeepOnScreenCondition, SynchronizationGuard.CriticalSection, BreadcrumbSource, Action, Predicate, OnCompleteListener, ComponentFactory {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        Object obj = this.target;
        BaseActivity baseActivity = (BaseActivity) obj;
        int i2 = BaseActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // Returns the inverse of hasPendingNavigation: true while no navigation is pending.
        if (baseActivity.hasPendingNavigation) {
            return false;
        }
        return true;
    }

    @Override
    public Object create(ComponentContainer container) {
        // Ignores the container and returns the prebuilt target, so every request gets the same
        // instance.
        return this.target;
    }

    @Override
    public Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.target;
        // Holding the proxy's lock makes the source check, the list add and the registration one
        // step for any code that locks the same proxy.
        synchronized (proxy) {
            // Handlers registered while breadcrumbs are disabled are kept for later
            if (proxy.breadcrumbSource instanceof DisabledBreadcrumbSource) {
                proxy.breadcrumbHandlers.add(handler);
            }
            proxy.breadcrumbSource.registerBreadcrumbHandler(handler);
        }
    }

    @Override
    public void onComplete(Task task) {
        // The task's outcome is ignored, and the stored Intent's wakeful hold is completed whether
        // the task succeeded or failed.
        WakeLockHolder.completeWakefulIntent((Intent) this.target);
    }

    @Override
    public boolean test(Object obj) {
        InAppMessageStreamManager manager = (InAppMessageStreamManager) this.target;
        CampaignContent campaign = (CampaignContent) obj;
        boolean z = manager.testDeviceHelper.testDevice;
        boolean z2 = true;
        // A test device skips the schedule check and always passes.
        if (!z) {
            // The campaign counts only while the current time lies within its schedule
            boolean z3 = false;
            boolean hasSchedule = true;
            long start = 0;
            long end = 0;
            // Payload cases 1 and 2 read start and end from their own payload. Any other case
            // leaves hasSchedule false, and the campaign fails.
            if (IntEnums.equal(campaign.getPayloadCase(), 1)) {
                start = campaign.getVanillaPayload().getCampaignStartTimeMillis();
                end = campaign.getVanillaPayload().getCampaignEndTimeMillis();
            } else if (IntEnums.equal(campaign.getPayloadCase(), 2)) {
                start = campaign.getExperimentalPayload().getCampaignStartTimeMillis();
                end = campaign.getExperimentalPayload().getCampaignEndTimeMillis();
            } else {
                hasSchedule = false;
            }
            if (hasSchedule) {
                long now = manager.clock.now();
                // Both bounds are exclusive: with start 1000 and end 2000, now 1500 passes while
                // now 1000 or 2000 fails.
                z3 = now > start && now < end;
            }
            if (!z3) {
                z2 = false;
            }
        }
        return z2;
    }

    @Override
    public void run() {
        ((CompletionTracker) this.target).completed = true;
    }
}
