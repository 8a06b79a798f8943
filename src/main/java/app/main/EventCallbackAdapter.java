/*
 * Adapts a stored payload to analytics, event-store, Rx function and Rx predicate callbacks, with
 * kind choosing what apply does. logEvent treats the payload as an AnalyticsDeferredProxy and
 * forwards the bundle to its logger, and test treats the payload as an event name. apply either
 * drains a cursor of dropped-event counts or assembles the in-app campaign fetch for one event.
 * The payload's type must match the method used, or its cast fails.
 */
package app.main;

import analytics.AnalyticsEvents;

import analyticsproxy.AnalyticsDeferredProxy;

import android.database.Cursor;
import android.os.Bundle;

import app.encoding.Encoding;

import callables.CachedValueCallable;

import campaignproto.CampaignsResponse;
import campaignproto.ImpressionList;

import campaigns.CampaignContent;

import components.ServiceFetchFunction;

import eventfilters.TriggerFilter;

import eventlog.LogEventDropped;

import eventlogging.AnalyticsEventLogger;

import fusion.FuseToObservable;

import inappmessaging.CacheConsumer;
import inappmessaging.CacheWriter;
import inappmessaging.CampaignCacheClient;
import inappmessaging.CampaignSelection;
import inappmessaging.ImpressionConsumer;
import inappmessaging.InAppMessageStreamManager;
import inappmessaging.TaskSource;
import inappmessaging.TestDeviceHelper;

import installations.InstallationsApi;

import java.util.concurrent.Executor;

import logging.LocaleProvider;

import mappers.ContentMapper;

import maybe.MaybeCreate;
import maybe.MaybeEmpty;
import maybe.MaybeFilter;
import maybe.MaybeFlatten;
import maybe.MaybeFromCallable;
import maybe.MaybeObserveOn;
import maybe.MaybePeek;
import maybe.MaybeToObservable;
import maybe.MaybeZipArray;

import persistence.CombineFunction;
import persistence.SQLiteEventStore;
import persistence.SelectFunction;

import reactive.Maybe;
import reactive.MaybeSource;
import reactive.Scheduler;

import rxfunctions.Function;
import rxfunctions.Predicate;

import rxsupport.Functions;

import tasks.TaskImpl;

import triggers.TriggeringCondition;

import validation.ResponseValidator;

public final class EventCallbackAdapter implements AnalyticsEvents.Listener, SQLiteEventStore.Function, AnalyticsEventLogger, Function, Predicate {
    public final Object payload;
    public final int kind;

    public EventCallbackAdapter(int i, Object target) {
        this.kind = i;
        this.payload = target;
    }

    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsDeferredProxy) this.payload).eventLogger.logEvent(bundle);
    }

    @Override
    public final Object apply(Object o) {
        int i4 = this.kind;
        Object target = this.payload;
        switch (i4) {
            case 1: {
                SQLiteEventStore eventStore = (SQLiteEventStore) target;
                Cursor cursor = (Cursor) o;
                Encoding encoding = SQLiteEventStore.ENCODING;
                // The cursor starts before its first row, so moveToNext visits every row, and an
                // empty cursor records nothing. Column 0 is the count and column 1 the log source.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource);
                }
                return null;
            }
            default: {
                // For any kind other than 1, o is the triggering event name. The result is an
                // Observable chain that mostly does nothing until it is subscribed.
                InAppMessageStreamManager manager = (InAppMessageStreamManager) target;
                String target2 = (String) o;

                CampaignCacheClient cbUseCase = manager.campaignCacheClient;
                // The cache read first tries the value from CachedValueCallable. Only if that is
                // empty does it read a stored CampaignsResponse, handing it to CacheWriter on the
                // way.
                CachedValueCallable cachedValue = new CachedValueCallable(1, cbUseCase);
                Maybe bulkAttempt = new MaybeFromCallable<>(cachedValue);
                MaybeFromCallable storedRead = cbUseCase.storageClient.read(CampaignsResponse.parser());
                CacheWriter cacheWriter = new CacheWriter(0, cbUseCase);
                // MaybePeek takes a source and two side-effect consumers, and EMPTY_CONSUMER fills
                // any slot that needs no action.
                Functions.EmptyConsumer empty = Functions.EMPTY_CONSUMER;
                Maybe withStored = bulkAttempt.switchIfEmpty(new MaybePeek<>(storedRead, cacheWriter, empty));
                // Responses rejected by ResponseValidator become empty. Errors pass through
                // CacheConsumer(0, ...) before being replaced below.
                ResponseValidator validator = new ResponseValidator(3, cbUseCase);
                MaybeFilter filtered = new MaybeFilter<>(withStored, validator);
                CacheConsumer clearOnError = new CacheConsumer(0, cbUseCase);
                MaybePeek q_1 = new MaybePeek<>(filtered, empty, clearOnError);
                androidx.activity.e_2 e_4 = new androidx.activity.e_2();
                MaybePeek q_2 = new MaybePeek<>(q_1, e_4, empty);
                androidx.activity.r_2 r_ = new androidx.activity.r_2();
                // onErrorResumeNext turns any cache error into empty, so a failing read falls
                // through to the service path instead of ending the stream.
                Maybe cacheRead = new MaybePeek<>(q_2, empty, r_).onErrorResumeNext(MaybeEmpty.INSTANCE);
                CacheConsumer updateCache = new CacheConsumer(1, manager);
                ContentMapper contentMapper = new ContentMapper(3, manager);
                TriggerFilter triggerFilter = new TriggerFilter(manager, target2);
                SelectFunction selectFunction = new SelectFunction(4);
                CampaignSelection campaignSelection = new CampaignSelection(manager, target2, contentMapper, triggerFilter, selectFunction);
                Maybe allImpressions = manager.impressionStorageClient.getAllImpressions();
                ImpressionConsumer impressionConsumer = new ImpressionConsumer(0);
                // Missing or unreadable impressions become the default ImpressionList, so the
                // service fetch always receives a value.
                Maybe impressions = new MaybePeek<>(allImpressions, empty, impressionConsumer)
                        .defaultIfEmpty(ImpressionList.getDefaultInstance())
                        .onErrorResumeNext(Maybe.just(ImpressionList.getDefaultInstance()));
                InstallationsApi installations = manager.firebaseInstallations;
                // getId and getToken are called now, while the chain is being built, before
                // anything subscribes.
                TaskImpl id = installations.getId();
                Executor executor = manager.executor;
                TaskSource idSource = new TaskSource(id, executor);
                MaybeCreate idAttempt = new MaybeCreate<>(idSource);
                TaskImpl token = installations.getToken();
                TaskSource tokenSource = new TaskSource(token, executor);
                MaybeCreate tokenAttempt = new MaybeCreate<>(tokenSource);
                CombineFunction combineFunction = new CombineFunction(3);
                Functions.Array2Func zipper = new Functions.Array2Func<>(combineFunction);
                MaybeSource[] sources = {idAttempt, tokenAttempt};
                // The zip emits only once both the id and the token have a value, combined through
                // CombineFunction(3). If either completes empty, the zip completes empty.
                MaybeZipArray zipped = new MaybeZipArray<>(zipper, sources);
                Scheduler scheduler = manager.schedulers.scheduler;
                // A missing scheduler fails at assembly with a NullPointerException rather than
                // later, on subscription.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                MaybeObserveOn observed = new MaybeObserveOn<>(zipped, scheduler);
                ServiceFetchFunction serviceFetch = new ServiceFetchFunction(manager, 1, observed);
                TestDeviceHelper fetchStrategy = manager.testDeviceHelper;
                Maybe feltSubjectHelper;
                // On a fresh install the service path is forced only for ON_FOREGROUND; otherwise
                // it is forced on a test device. Example: freshInstall true with event "purchase"
                // takes the cache path, even on a test device.
                if (fetchStrategy.freshInstall ? target2.equals("ON_FOREGROUND") : fetchStrategy.testDevice) {
                    LocaleProvider.logInfo(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s", Boolean.valueOf(fetchStrategy.testDevice), Boolean.valueOf(fetchStrategy.freshInstall)));
                    feltSubjectHelper = new MaybeFlatten<>(impressions, serviceFetch);
                } else {
                    LocaleProvider.logDebug("Attempting to fetch campaigns using cache");
                    MaybeFlatten h_7 = new MaybeFlatten<>(impressions, serviceFetch);
                    // The cache comes first. The service result is used, and passed to
                    // CacheConsumer(1, manager), only when the cache read completes empty.
                    feltSubjectHelper = cacheRead.switchIfEmpty(new MaybePeek<>(h_7, updateCache, empty));
                }
                // Campaigns from either path go through CampaignSelection for this event before
                // they are emitted.
                MaybeFlatten h_8 = new MaybeFlatten<>(feltSubjectHelper, campaignSelection);
                // Uses the source's own Observable conversion when it offers one, and otherwise
                // wraps the source in MaybeToObservable.
                if ((Object) h_8 instanceof FuseToObservable) {
                    return ((FuseToObservable) (Object) h_8).fuseToObservable();
                }
                return new MaybeToObservable<>(h_8);
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        CampaignContent campaign = (CampaignContent) obj;
        boolean onForegroundEventCallback = ((String) this.payload).equals("ON_FOREGROUND");
        // An ON_FOREGROUND event accepts any test campaign outright. Otherwise the campaign needs
        // a trigger whose FiamTrigger text or event name equals the event.
        if (!onForegroundEventCallback || !campaign.getIsTestCampaign()) {
            for (TriggeringCondition trigger : campaign.getTriggeringConditionsList()) {
                if (!trigger.getFiamTrigger().toString().equals((String) this.payload) && !trigger.getEvent().getName().equals((String) this.payload)) {
                    continue;
                }
                LocaleProvider.logDebug(String.format("The event %s is contained in the list of triggers", (String) this.payload));
                return true;
            }
            // No matching trigger, including an empty trigger list, rejects the campaign. Example:
            // event "purchase" matches a trigger whose event name is "purchase".
            return false;
        }
        return true;
    }
}
