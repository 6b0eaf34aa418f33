/*
 * Runs one deferred action picked by the integer kind fixed at construction, applying it to the
 * single target object, which each branch casts to the type it expects. The branches do unrelated
 * work: delegating a constrained background job, querying and showing billing products, loading
 * ads, clearing an expired app set ID, stepping an auto-scroll, retiring session clients,
 * reporting ad-load failures, flushing fragment and live data state, and refreshing invalidated
 * database tables. Branches 11 and 14 repost this same runnable, so one instance can act as a
 * recurring tick until its stop condition holds. Branch 24 relies on queryInvalidatedTables.
 */
package app.task;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.ads.AdLog;
import app.base.OwnerHolder;
import app.collections.ObserverIterator;
import app.collections.ObserverMap;
import app.components.QueueProcessor;
import app.components.ViewUpdater;
import app.constraints.ConstraintsTracker;
import app.core.AppSetStore;
import app.core.ControllerHolder;
import app.data.DatabaseHost;
import app.data.ObserverEntry;
import app.data.TableChangeTracker;
import app.executors.SafeLog;
import app.futures.PendingResult;
import app.graphics.ContainerDrawable;
import app.main.BillingHandler;
import app.main.DelayedActionTask;
import app.main.MainActivityAdListener;
import app.scroll.AutoScroller;
import app.scroll.ScrollRamp;
import app.services.AdLoadListener;
import app.services.AdLoadStub;
import app.services.AdViewStub;
import client.BillingController;
import app.services.NativeAdStub;
import app.session.SessionClient;
import app.shared.BillingLogs;
import app.shared.BillingOutcome;
import app.shared.BillingResults;
import app.shared.BillingService;
import app.shared.ProductInfo;
import app.shared.ProductQueryTask;
import app.shared.ServiceConnectionHandler;
import app.shared.SqlQuery;
import app.storage.DatabaseWrapper;
import app.tasks.CompletionListener;
import app.tasks.CompletionRelay;
import app.text.TextConcat;
import app.ui.DeferredAction;
import app.widget.HoverListView;
import app.work.WorkFailure;
import app.work.WorkLogger;
import app.work.WorkRetry;
import app.workmodel.WorkSpecEntry;
import app.workruntime.WorkRuntime;

import com.quanora.freeswapperforroot.MainActivity;
import com.quanora.freeswapperforroot.SelectDirActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Ny;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.qa;
import com.google.android.gms.internal.ads.qd;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

public final class DispatchRunnable implements Runnable {

  /**
   * Always selects branch 9, whatever variant is passed.
   */
  public DispatchRunnable(OwnerHolder holder, int variant) {
        kind = 9;
        target = holder;
  }

  /**
   * Selects branch 1, which queries purchases through the holder's controller.
   */
  public DispatchRunnable(ControllerHolder holder, Purchase purchase) {
        kind = 1;
        target = holder;
  }

  /**
   * The caller must pair kind with a target of the matching type, or run fails with a
   * ClassCastException when it casts target.
   */
  public DispatchRunnable(Object object, int kind) {
        this.kind = kind;
        target = object;
  }

  // Reads the ids of the tables flagged as invalidated and resets the flags when any were found.
  public HashSet queryInvalidatedTables() {
    // Column 0 of each row is read as the table id; duplicates collapse in the set.
    HashSet set = new HashSet<>();
    Cursor cursor = ((TableChangeTracker) target).database.query(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 8));
    try {
      while (cursor.moveToNext()) {
        set.add(cursor.getInt(0));
      }
    } finally {
      cursor.close();
    }
    // Resetting only after a non-empty read avoids a write when nothing changed, so an empty
    // result also leaves the flags untouched.
    if (!set.isEmpty()) {
      ((TableChangeTracker) target).resetStatement.executeUpdateDelete();
    }
    return set;
  }

  @Override
  public final void run() {
    ProductInfo donateProduct = null;
    // Any kind outside 0 to 28, for example 29 or -1, falls through to the default search-field
    // branch.
    switch(kind) {
    case 0:
         {
      ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
      String className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
      WorkFailure failure;
      // A missing or empty class name ends with a failure result and no delegate is created.
      if (TextUtils.isEmpty(className)) {
        WorkLogger.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
        failure = new WorkFailure();
      } else {
        // A null delegate from the factory leaves this block and falls to the failure result
        // below.
        if ((worker.mDelegate = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), className, worker.mWorkerParameters)) != null) {
          WorkSpecEntry workSpec = WorkRuntime.getInstance(worker.getApplicationContext()).database.workSpecDao().getWorkSpec(worker.getId().toString());
          // Without a stored spec the constraints cannot be checked, so the job fails at once.
          if (workSpec == null) {
            WorkFailure missingSpec = new WorkFailure();
            worker.mFuture.set(missingSpec);
            return;
          }
          ConstraintsTracker tracker = new ConstraintsTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
          tracker.replace(Collections.singletonList(workSpec));
          // The tracker is loaded with only this job's spec, so the check covers just this
          // worker's id.
          if (tracker.areAllConstraintsMet(worker.getId().toString())) {
            WorkLogger.get().debug(ConstraintTrackingWorker.TAG, TextConcat.join("Constraints met for delegate ", className));
            try {
              // On success the outcome is left to a listener on the background executor, so this
              // branch returns without setting the future itself.
              PendingResult innerFuture = worker.mDelegate.startWork();
              innerFuture.addListener(new Ny(worker, innerFuture, 1, false), worker.getBackgroundExecutor());
              return;
            } catch (Throwable exception) {
              WorkLogger logger = WorkLogger.get();
              String tag = ConstraintTrackingWorker.TAG;
              logger.debug(tag, TextConcat.joinThree("Delegated worker ", className, " threw exception in startWork."), exception);
              // The constraint flag is read under the worker's lock so a concurrent constraint
              // change cannot interleave: unmet constraints turn the exception into a retry,
              // anything else into a failure.
              synchronized (worker.mLock) {
                if (worker.mAreConstraintsUnmet) {
                  WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                  WorkRetry retry = new WorkRetry();
                  worker.mFuture.set(retry);
                } else {
                  WorkFailure delegateFailure = new WorkFailure();
                  worker.mFuture.set(delegateFailure);
                }
                return;
              }
            }
          }
          // Reached when constraints are not all met; a retry is requested so the job can run
          // again later.
          WorkLogger.get().debug(ConstraintTrackingWorker.TAG, TextConcat.joinThree("Constraints not met for delegate ", className, ". Requesting retry."));
          WorkRetry retry = new WorkRetry();
          worker.mFuture.set(retry);
          return;
        }
        WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
        failure = new WorkFailure();
      }
      worker.mFuture.set(failure);
      return;
    }
    case 1:
         {
      // Every path that does not return early reaches onPurchasesUpdated, so the handler always gets
      // one result.
      BillingController controller = ((MainActivity) ((OwnerHolder) ((BillingController) ((ControllerHolder) target).controller).listener).owner).billingController;
      controller.getClass();
      // The handler is the single receiver of the purchase result, whether the query runs or fails
      // early.
      BillingHandler supplier = new BillingHandler(controller);
      BillingService client = (BillingService) controller.client;
      client.getClass();
      // A client that is not ready logs the not-ready result and falls through to report purchases
      // to the handler.
      if (!client.isReady()) {
        client.log(BillingLogs.create(2, 9, BillingResults.NOT_READY));
        com.google.android.gms.internal.play_billing.c ignored = com.google.android.gms.internal.play_billing.e_2.g;
      } else if (TextUtils.isEmpty("inapp")) {
        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Please provide a valid product type.");
        client.log(BillingLogs.create(50, 9, BillingResults.INVALID_PRODUCT_TYPE));
        com.google.android.gms.internal.play_billing.c ignored = com.google.android.gms.internal.play_billing.e_2.g;
      } else {
        // A non-null return means the query task was scheduled, so the result reaches the handler
        // through that task and this branch returns.
        if (client.executeAsync(new ProductQueryTask(client, supplier), 30000L, new Ny(client, 3, supplier), client.handler()) != null) {
          return;
        }
        client.log(BillingLogs.create(25, 9, client.connectionResult()));
        com.google.android.gms.internal.play_billing.c ignored = com.google.android.gms.internal.play_billing.e_2.g;
      }
      supplier.onPurchasesUpdated(com.google.android.gms.internal.play_billing.h_2.j);
      return;
    }
    case 2:
         {
      MainActivity activity = (MainActivity) ((OwnerHolder) ((BillingHandler) target).controller.listener).owner;
      // Takes the first product whose id is "donate"; later duplicates are ignored.
      for (ProductInfo product : (List<ProductInfo>) activity.billingController.products) {
        if (product.productId.equals("donate")) {
          donateProduct = product;
          break;
        }
      }
      // The button is shown only when a product with id "donate" exists and has a one-time offer.
      if (donateProduct != null && donateProduct.oneTimeOffer() != null) {
        String price = donateProduct.oneTimeOffer().formattedPrice;
        activity.donateButton.setText("Make a donation (" + price + ")");
        activity.donateButton.setVisibility(View.VISIBLE);
      }
      return;
    }
    case 3:
         {
      ik googleapi = (ik) target;
      ((BillingController) googleapi.h).handlePurchase((Purchase) googleapi.g);
      return;
    }
    case 4:
         {
      MainActivity activity = ((MainActivityAdListener) target).activity;
      activity.loadInterstitial();
      return;
    }
    case 5:
      ((MainActivity) ((DelayedActionTask) target).owner).adView.loadAd(MainActivity.createAdRequest());
      return;
    case 6:
      ((SelectDirActivity) ((DelayedActionTask) target).owner).adView.loadAd(MainActivity.createAdRequest());
      return;
    case 7:
         {
      ServiceConnectionHandler connection = (ServiceConnectionHandler) target;
      // The client state and service are cleared before the lost-connection result is logged and
      // delivered, so handlers see a disconnected client.
      connection.client.state = 0;
      connection.client.service = null;
      BillingOutcome result = BillingResults.CONNECTION_LOST;
      connection.client.log(BillingLogs.create(24, 6, result));
      connection.deliver(result);
      return;
    }
    case 8:
         {
      AppSetStore store = (AppSetStore) target;
      // -1 marks that no last-used time was ever stored.
      long lastUsedTime = AppSetStore.preferences((Context) store.context).getLong("app_set_id_last_used_time", -1L);
      long expiryTime;
      // Example: a last-used time of 1,000,000,000,000 gives an expiry of 1,033,696,000,000.
      if (lastUsedTime != -1L) {
        expiryTime = lastUsedTime + 33696000000L;
      } else {
        expiryTime = -1L;
      }
      // Nothing is cleared when no time was recorded or the expiry has not passed yet.
      if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
        Context appcontext = (Context) store.context;
        if (!AppSetStore.preferences(appcontext).edit().remove("app_set_id").commit()) {
          String s = String.valueOf(appcontext.getPackageName());
          Log.e("AppSet", s.length() != 0 ? "Failed to clear app set ID generated for App ".concat(s) : new String("Failed to clear app set ID generated for App "));
        }
        // The last-used time is removed even when clearing the ID failed; each failed commit is
        // logged separately.
        if (!appcontext.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
          String s = String.valueOf(appcontext.getPackageName());
          Log.e("AppSet", s.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(s) : new String("Failed to clear app set ID last used time for App "));
        }
      }
      return;
    }
    case 9:
         {
      Object owner = ((OwnerHolder) target).owner;
      return;
    }
    case 10:
      // Only Exception is caught and logged, so an Error thrown by the wrapped task still
      // propagates.
      try {
        ((Runnable) target).run();
      } catch (Exception e) {
        SafeLog.error("Executor", "Background execution failure.", e);
      }
      return;
    case 11:
         {
      AutoScroller scroller = (AutoScroller) target;
      // A scroller that is not animating does nothing and is not reposted, which ends the tick
      // loop.
      if (scroller.animating) {
        boolean needsReset = scroller.needsReset;
        ScrollRamp ramp = scroller.ramp;
        // A pending reset restarts the ramp at the current time with no stop time and a stop value
        // of 0.5.
        if (needsReset) {
          scroller.needsReset = false;
          long now = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
          ramp.stopTime = -1L;
          ramp.deltaTime = now;
          ramp.stopValue = 0.5F;
        }
        // Animation stops once the ramp-down after the stop time has fully elapsed, or when the
        // scroller no longer wants to animate; in that case this runnable is not reposted.
        if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration || !scroller.shouldAnimate()) {
          scroller.animating = false;
        } else {
          boolean needsCancel = scroller.needsCancel;
          View targetView = scroller.target;
          if (needsCancel) {
            scroller.needsCancel = false;
            long now = SystemClock.uptimeMillis();
            // ACTION_CANCEL is sent once per request so that the view drops its in-progress touch
            // gesture while the list scrolls.
            MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
            targetView.onTouchEvent(event);
            event.recycle();
          }
          // deltaTime is set by the reset above; zero means the ramp was never started, so no
          // elapsed time can be measured.
          if (ramp.deltaTime == 0L) {
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
          }
          long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
          float value = ramp.valueAt(currentAnimationTimeMillis);
          long elapsed = currentAnimationTimeMillis - ramp.deltaTime;
          ramp.deltaTime = currentAnimationTimeMillis;
          // The factor 4v(1 - v) is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5; with 16 ms
          // elapsed, v = 0.5 and velocityY 2, the list scrolls by 32.
          int deltaY = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * ramp.velocityY);
          scroller.listView.scrollListBy(deltaY);
          // Reposting on the next animation frame keeps the scroll running until the stop check
          // above ends it.
          targetView.postOnAnimation(this);
        }
      }
      return;
    }
    case 12:
         {
      CompletionRelay relay = (CompletionRelay) target;
      // The listener is read under the relay's lock; a null listener means nothing is completed.
      synchronized (relay.lock) {
        CompletionListener listener = relay.listener;
        if (listener != null) {
          listener.task.complete();
        }
        return;
      }
    }
    case 13:
         {
      SessionClient session = (SessionClient) target;
      synchronized (session) {
        // Does nothing once the executor is gone or retries are disabled with a maxRetries of 0.
        if (session.executor != null && session.maxRetries != 0) {
          int resultCode;
          // An unavailable session finishes at once with code -2, skipping the retry count.
          if (!session.isAvailable()) {
            resultCode = -2;
          } else {
            // Example: with maxRetries 3 the first three runs return early and the fourth finishes
            // with code -1.
            if (session.retryCount++ < session.maxRetries) {
              return;
            }
            resultCode = -1;
          }
          // A pending request gets exactly one result, after which all pending fields are cleared
          // so it cannot be delivered twice.
          if (session.pendingRequest != null) {
            session.deliverResult(session.pendingRequest, resultCode, session.pendingExtra, session.pendingCallback);
          }
          session.pendingRequest = null;
          session.pendingExtra = null;
          session.pendingCallback = null;
          session.finished = true;
          session.running = false;
          // Shutting down and nulling the executor makes later runs of this branch return without
          // work.
          session.executor.shutdown();
          session.executor = null;
          session.onStopped();
        }
      }
      return;
    }
    case 14:
         {
      SessionClient session = (SessionClient) target;
      synchronized (session.counterLock) {
        // While requests are still outstanding, this runnable checks again every 1000 ms on the
        // session handler.
        if (session.pendingCount > 0) {
          session.handler.postDelayed(this, 1000L);
        } else {
          // Release happens before the handler thread quits, and quitSafely lets already queued
          // messages finish first.
          session.release();
          session.handlerThread.quitSafely();
        }
      }
      return;
    }
    case 15:
         {
      AdLoadListener listener = ((AdLoadStub) target).owner.listener;
      if (listener != null) {
        // Each ad branch reports failure code 1; a RemoteException is logged and not rethrown.
        try {
          listener.onAdFailedToLoad(1);
        } catch (RemoteException e) {
          AdLog.warn("Could not notify onAdFailedToLoad event.", e);
        }
      }
      return;
    }
    case 16:
         {
      // Same failure report as branch 15, but the listener is held directly by the stub.
      AdLoadListener listener = ((AdViewStub) target).listener;
      if (listener != null) {
        try {
          listener.onAdFailedToLoad(1);
        } catch (RemoteException e) {
          AdLog.warn("Could not notify onAdFailedToLoad event.", e);
        }
      }
      return;
    }
    case 17:
         {
      // An empty list is passed so the callback completes with no ads.
      qa callback = ((NativeAdStub) target).callback;
      if (callback != null) {
        try {
          callback.c3(Collections.emptyList());
        } catch (RemoteException e) {
          AdLog.warn("Could not notify onComplete event.", e);
        }
      }
      return;
    }
    case 18:
         {
      qd listener = (qd) target;
      // A null target is skipped rather than failing.
      if (listener != null) {
        try {
          listener.x(1);
        } catch (RemoteException e) {
          AdLog.error("#007 Could not call remote method.", e);
        }
      }
      return;
    }
    case 19:
      ((DeferredAction) target).execute();
      return;
    case 20:
      // Only the IllegalStateException with the exact after-save-state message is swallowed; any
      // other one is rethrown.
      try {
        ComponentActivity.f((ComponentActivity) target);
      } catch (IllegalStateException e) {
        if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
          throw e;
        }
      }
      return;
    case 21:
         {
      DialogFragment dialogFragment = (DialogFragment) target;
      // The dismiss listener must be set, since it is called without a null check.
      dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
      return;
    }
    case 22:
         {
      ((FragmentManager) target).execPendingActions(true);
      return;
    }
    case 23:
         {
      Object pendingValue;
      // The pending value is taken and reset to NOT_SET under the data lock, so a later post
      // queues a new dispatch instead of being folded into this one.
      synchronized (((LiveData) target).mDataLock) {
        pendingValue = ((LiveData) target).mPendingData;
        ((LiveData) target).mPendingData = LiveData.NOT_SET;
      }
      LiveData liveData = (LiveData) target;
      // Setting the value must happen on the main thread; the version bump lets observers tell
      // this value from the last one they saw.
      LiveData.assertMainThread("setValue");
      liveData.mVersion++;
      liveData.mData = pendingValue;
      liveData.dispatchingValue(null);
      return;
    }
    case 24:
         {
      TableChangeTracker tracker = (TableChangeTracker) target;
      // The read lock keeps the database from closing during the check; every early return still
      // unlocks through the finally below.
      Lock lock = tracker.database.closeLock.readLock();
      Set set = null;
      try {
        lock.lock();
        if (!tracker.ensureInitialized()) {
          return;
        }
        // Only the run that flips the flag from true to false proceeds, so concurrent runs refresh
        // once.
        if (!tracker.pendingRefresh.compareAndSet(true, false)) {
          return;
        }
        // A write transaction in progress defers the refresh, leaving its changes unseen until a
        // later run.
        if (((SQLiteDatabase) tracker.database.openHelper.writable().database).inTransaction()) {
          return;
        }
        DatabaseHost database = tracker.database;
        // With write-ahead logging the read and the flag reset happen inside one transaction.
        if (database.writeAheadLogging) {
          DatabaseWrapper wrapper = database.openHelper.writable();
          wrapper.beginTransaction();
          try {
            set = queryInvalidatedTables();
            wrapper.setTransactionSuccessful();
          } finally {
            wrapper.endTransaction();
          }
        } else {
          set = queryInvalidatedTables();
        }
      } catch (IllegalStateException | SQLiteException exception) {
        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
      } finally {
        lock.unlock();
      }
      // Observers are notified outside the database lock, each with the full set of changed ids.
      if (set != null && !set.isEmpty()) {
        ObserverMap observers = tracker.observers;
        synchronized (observers) {
          ObserverIterator iterator = tracker.observers.iterator();
          while (iterator.hasNext()) {
            ((ObserverEntry) ((Map.Entry) iterator.next()).getValue()).notifyByTableInvalidStatus(set);
          }
        }
      }
      return;
    }
    case 25:
         {
      ((QueueProcessor) target).process();
      return;
    }
    case 26:
         {
      ((ViewUpdater) target).update();
      return;
    }
    case 27:
         {
      ContainerDrawable drawable = (ContainerDrawable) target;
      // Restarting the animation is followed by invalidation so the next draw shows it.
      drawable.animate(true);
      drawable.invalidateSelf();
      return;
    }
    case 28:
         {
      HoverListView listView = (HoverListView) target;
      // Clearing the stored runnable before refreshing the drawable state marks the hover update
      // as handled.
      listView.hoverRunnable = null;
      listView.drawableStateChanged();
      return;
    }
    default:
         {
      // The keyboard is shown only for a pending request, and the flag is cleared so it is shown
      // once.
      SearchView.SearchAutoComplete searchView = (SearchView.SearchAutoComplete) target;
      if (searchView.mHasPendingShowSoftInputRequest) {
        ((InputMethodManager) searchView.getContext().getSystemService("input_method")).showSoftInput(searchView, 0);
        searchView.mHasPendingShowSoftInputRequest = false;
      }
      return;
    }}
  }

  /**
   * Chooses the branch run executes; fixed for the life of the instance.
   */
  public final int kind;
  /**
   * The object each branch casts and acts on; its required type depends on kind.
   */
  public final Object target;
}
