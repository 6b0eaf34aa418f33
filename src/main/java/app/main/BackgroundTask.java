/*
 * Runs one of many background jobs chosen by the kind code, with the untyped fields arg, obj and
 * extra carrying each job's inputs and, for some jobs, its outputs. Kinds 0 and 1 run root shell
 * commands that build or remove the swap file. They report progress by posting ProgressDialogTask
 * or SwapDialogRunnable to the UI thread, and those runnables read and write this task's fields,
 * so one task object is shared between threads. The other kinds settle a billing timeout, deliver
 * callable results, serve or queue cached queries, merge report parameters, chain WorkRunner
 * futures, toggle constraint proxies, track constrained work, or start work.
 */
package app.main;

import ads.LoadRequest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import billing.BillingLog;
import billing.Client;
import billing.ListenerHolder;
import billing.PurchaseParams;
import billing.Result;
import billing.Results;

import com.quanora.freeswapperforroot.MainActivity;
import com.google.android.gms.internal.ads.Ny;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.uc;
import com.google.android.gms.internal.ads.ya;
import com.google.android.gms.internal.ads.zm;

import common.Delegate;

import components.ComponentToggle;

import concurrent.PendingFuture;

import core.RequestParams;

import futures.SettableResult;

import info.QueryCallback;
import info.QueryGenerator;

import model.WorkEntry;

import provider.ReplyConsumer;

import query.CachedQuery;
import query.QueryCache;
import query.QueryRequest;

import rootshell.RootShell;
import rootshell.ShellProvider;

import runner.CompletionListener;
import runner.WorkContext;
import runner.WorkRunner;

import runtime.StartOptions;

import scheduling.ConstraintScheduler;

import widget.ViewBinder;

import work.WorkLogger;
import work.WorkResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

public final class BackgroundTask implements Runnable {
    public final int kind;
    /**
     * Input for most kinds; for kinds 0 and 1 it holds the activity or click listener that the UI
     * runnables read back.
     */
    public Object arg;
    /**
     * Kinds 0 and 1 store the open root shell here while they run.
     */
    public Object obj;
    /**
     * Kind 0 gets its progress dialog stored here by ProgressDialogTask; other kinds use it as a
     * third input.
     */
    public Object extra;

    /**
     * Leaves all three fields null, so the caller must assign every field its kind casts before
     * run.
     */
    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                MainActivity mainActivity = (MainActivity) this.arg;
                // Opening the shell comes first; if it throws, the outer catch shows the failure
                // dialog without entering the inner finally, which closes only a shell that was
                // opened.
                try {
                    this.obj = ShellProvider.INSTANCE.open();
                    try {
                        // On the UI thread this creates the progress dialog and stores it in
                        // extra, where the kind 1 runnable later finds it to dismiss.
                        mainActivity.runOnUiThread(new ProgressDialogTask(this, 0));
                        // The size entry is multiplied by 1024 to get a count of 1024-byte blocks
                        // for dd, so an entry of 512 gives 524288 blocks, or 512 MiB. A
                        // non-numeric entry throws NumberFormatException before any command runs.
                        // The commands that follow turn off and delete the old swap file named in
                        // preferences, then write, format and enable the new one at the entered
                        // path with priority 0.
                        int newSize = Integer.parseInt(mainActivity.sizeEditText.getText().toString()) * 1024;
                        ((RootShell) this.obj).exec("swapoff " + shellQuote(MainActivity.getSwapPath(mainActivity.preferences)));
                        ((RootShell) this.obj).exec("rm " + shellQuote(MainActivity.getSwapPath(mainActivity.preferences)));
                        ((RootShell) this.obj).exec("dd if=/dev/zero of=" + shellQuote(mainActivity.pathText.getText().toString()) + " bs=1024 count=" + newSize);
                        ((RootShell) this.obj).exec("mkswap " + shellQuote(mainActivity.pathText.getText().toString()));
                        ((RootShell) this.obj).exec("swapon -p 0 " + shellQuote(mainActivity.pathText.getText().toString()));
                        // The path and size are saved only after every exec call returns; an
                        // exception from any command skips the save.
                        mainActivity.preferencesEditor.putString("PATH", mainActivity.pathText.getText().toString());
                        mainActivity.preferencesEditor.putString("SIZE", mainActivity.sizeEditText.getText().toString());
                        mainActivity.preferencesEditor.apply();
                    } finally {
                        ((RootShell) this.obj).close();
                        mainActivity.runOnUiThread(new ProgressDialogTask(this, 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Posts kind 2 of ProgressDialogTask, the failure alert.
                    mainActivity.runOnUiThread(new ProgressDialogTask(this, 2));
                }
            }
            // Uses the same shell pattern as kind 0, but only turns off and deletes the current
            // swap file, reporting through SwapDialogRunnable states 0, 1 and 2.
            case 1 -> {
                ButtonClickListener buttonClickListener = (ButtonClickListener) this.arg;
                try {
                    this.obj = ShellProvider.INSTANCE.open();
                    try {
                        buttonClickListener.activity.runOnUiThread(new SwapDialogRunnable(this, 0));
                        ((RootShell) this.obj).exec("swapoff " + shellQuote(MainActivity.getSwapPath(buttonClickListener.activity.preferences)));
                        ((RootShell) this.obj).exec("rm " + shellQuote(MainActivity.getSwapPath(buttonClickListener.activity.preferences)));
                    } finally {
                        ((RootShell) this.obj).close();
                        buttonClickListener.activity.runOnUiThread(new SwapDialogRunnable(this, 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    buttonClickListener.activity.runOnUiThread(new SwapDialogRunnable(this, 2));
                }
            }
            case 2 -> {
                // Settles a purchase flow as timed out: the same TIMED_OUT result is logged as a
                // billing event and passed to the object in extra.
                Result result = Results.TIMED_OUT;
                ((Client) this.obj).log(BillingLog.event(24, 4, result));
                String token = ((PurchaseParams) this.arg).token;
                ((ik) this.extra).h(result);
            }
            case 3 -> {
                // Runs the Callable in obj on this thread and posts a runnable built from the
                // consumer in extra and the result to the Handler in arg. Any exception is dropped
                // and null is posted instead, so the consumer has to accept null.
                Object result = null;
                try {
                    result = ((Callable) this.obj).call();
                } catch (Exception ignored) {
                }
                Ny callbackRunnable = new Ny((ReplyConsumer) this.extra, 10, result);
                ((Handler) this.arg).post(callbackRunnable);
            }
            case 4 -> {
                // Passes the string in extra and the map in arg to the listener held in obj, and
                // does nothing when no listener is set.
                ya listener = (pf) ((ListenerHolder) this.obj).listener;
                if (listener != null) {
                    listener.b((String) this.extra, (Map) this.arg);
                }
            }
            case 5 -> ViewBinder.bind(((ViewBinder) this.arg).parent, (View) this.obj, (View) this.extra);
            case 6 -> {
                QueryCache cache = (QueryCache) this.obj;
                // The cache key is whether the WebView in extra accepts third-party cookies; a
                // view that is not a WebView, or a null CookieManager, keeps the key false.
                boolean acceptsCookies = false;
                Object view = this.extra;
                if (view instanceof WebView) {
                    CookieManager manager = androidx.emoji2.text.g_2.e();
                    if (manager != null) {
                        acceptsCookies = manager.acceptThirdPartyCookies((WebView) view);
                    }
                }
                HashMap hashMap4 = cache.cached;
                Boolean key = acceptsCookies;
                CachedQuery cachedQuery = (CachedQuery) hashMap4.get(key);
                Pair pair = (Pair) this.arg;
                if (cachedQuery != null) {
                    // A cached entry is delivered only while its expiry time lies in the future;
                    // an expired entry falls through and the request is queued.
                    if (cachedQuery.expiresAt > System.currentTimeMillis()) {
                        cache.deliver(cachedQuery, pair, true);
                        return;
                    }
                }
                // Pending requests are grouped per key in a list created on first use, so callers
                // with the same cookie setting wait on one list.
                HashMap hashMap5 = cache.pending;
                List list3 = (List) hashMap5.get(key);
                if (list3 == null) {
                    list3 = new ArrayList();
                    hashMap5.put(key, list3);
                }
                list3.add(pair);
            }
            case 7 -> {
                // Writes the WebView's third-party cookie setting into the bundle under
                // accept_3p_cookie, wraps the bundle in a LoadRequest, and hands it with the
                // callback in arg to QueryGenerator.generate.
                QueryRequest request = (QueryRequest) this.obj;
                CookieManager instance = androidx.emoji2.text.g_2.e();
                boolean accepts = instance != null ? instance.acceptThirdPartyCookies(request.webView) : false;
                ((Bundle) this.extra).putBoolean("accept_3p_cookie", accepts);
                Delegate builder = new Delegate(12);
                builder.setExtras((Bundle) this.extra);
                LoadRequest build = new LoadRequest(builder);
                QueryGenerator.generate(request.context, build, (QueryCallback) this.arg);
            }
            case 8 -> {
                zm reporter = (zm) this.obj;
                // The map from the object in obj is copied into a fresh ConcurrentHashMap, so the
                // additions below go into the copy.
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(reporter.a);
                if (!TextUtils.isEmpty("action")) {
                    String action = (String) this.extra;
                    // An empty or null action is skipped, which leaves any action value already
                    // copied from the base map in place.
                    if (!TextUtils.isEmpty(action)) {
                        concurrentHashMap.put("action", action);
                    }
                }
                for (int i = 0; i < ((Pair[]) this.arg).length; i++) {
                    Pair pair = ((Pair[]) this.arg)[i];
                    String name = (String) pair.first;
                    String value = (String) pair.second;
                    // Pairs with an empty or null name or value are dropped, which also keeps
                    // nulls out of the ConcurrentHashMap, since it rejects them; for example the
                    // pair k and an empty string is dropped.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                        concurrentHashMap.put(name, value);
                    }
                }
                reporter.a(concurrentHashMap, false);
            }
            case 9 -> {
                LoadRequest request = (LoadRequest) this.extra;
                // When extra holds no request, the loader is built with null params; it then
                // receives the callback in arg.
                RequestParams params = null;
                if (request != null) {
                    params = request.params;
                }
                uc loader = new uc((Context) this.obj, params);
                loader.g((QueryCallback) this.arg);
            }
            case 10 -> {
                // Waits on the future in arg and reports its Boolean with the id in extra. If the
                // wait is interrupted or the future fails, the outcome stays true.
                boolean outcome = true;
                try {
                    outcome = (Boolean) ((PendingFuture) this.arg).get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ((CompletionListener) this.obj).onFinished((String) this.extra, outcome);
            }
            case 11 -> {
                // Waits for the prerequisite future in obj before starting the worker, then links
                // the worker's start future into the settable result in extra, so that result
                // completes when the work does. Any throwable, including a failed prerequisite,
                // becomes the result's exception instead.
                SettableResult future = (SettableResult) this.extra;
                WorkRunner runner = (WorkRunner) this.arg;
                try {
                    ((PendingFuture) this.obj).get();
                    WorkLogger.get().debug(WorkRunner.TAG, "Starting work for " + runner.spec.workerClassName);
                    runner.pendingStart = runner.worker.startWork();
                    future.setFuture(runner.pendingStart);
                } catch (Throwable th) {
                    future.setException(th);
                }
            }
            case 12 -> {
                String workDescription = (String) this.extra;
                WorkRunner runner = (WorkRunner) this.arg;
                try {
                    // A non-null result is stored on the runner. A null result, a cancellation or
                    // a failure is only logged and leaves runner.result unchanged.
                    WorkResult result = (WorkResult) ((SettableResult) this.obj).get();
                    if (result != null) {
                        WorkLogger.get().debug(WorkRunner.TAG, String.format("%s returned a %s result.", runner.spec.workerClassName, result));
                        runner.result = result;
                    } else {
                        WorkLogger.get().error(WorkRunner.TAG, runner.spec.workerClassName + " returned a null result. Treating it as a failure.");
                    }
                } catch (CancellationException e) {
                    WorkLogger.get().info(WorkRunner.TAG, workDescription + " was cancelled", e);
                } catch (InterruptedException | ExecutionException e) {
                    WorkLogger.get().error(WorkRunner.TAG, workDescription + " failed because it threw an exception/error", e);
                } finally {
                    // finish runs whether or not a result arrived.
                    runner.finish();
                }
            }
            case 13 -> {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.arg;
                Context context = (Context) this.extra;
                Intent intent = (Intent) this.obj;
                try {
                    // Each of the four proxy flags defaults to false when the intent lacks it, so
                    // a missing extra disables that proxy receiver.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger.get().debug(ConstraintProxyUpdateReceiver.a, String.format("Updating proxies: BatteryNotLowProxy enabled (%s), BatteryChargingProxy enabled (%s), StorageNotLowProxy (%s), NetworkStateProxy enabled (%s)", batteryNotLow, batteryCharging, storageNotLow, networkState));
                    ComponentToggle.setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                    ComponentToggle.setEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                    ComponentToggle.setEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                    ComponentToggle.setEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkState);
                } finally {
                    // Finishing the PendingResult in finally releases the broadcast even if a
                    // toggle throws.
                    pendingResult.finish();
                }
            }
            case 14 -> {
                WorkEntry entry = ((WorkDatabase) this.obj).n().findEntry((String) this.extra);
                // Only entries that exist and have constraints are tracked; an unknown id or an
                // unconstrained entry is ignored.
                if (entry != null && entry.hasConstraints()) {
                    synchronized (((ConstraintScheduler) this.arg).lock) {
                        ((ConstraintScheduler) this.arg).tracked.put((String) this.extra, entry);
                        ((ConstraintScheduler) this.arg).constrained.add(entry);
                        ConstraintScheduler scheduler = (ConstraintScheduler) this.arg;
                        // Inside the scheduler's lock the entry is stored by id and added to the
                        // constrained collection, and the tracker is given the whole collection
                        // rather than the new entry alone.
                        scheduler.tracker.update(scheduler.constrained);
                    }
                }
            }
            // Any kind not listed above, including negatives and 15 or more, starts the work named
            // by extra with the options in arg through the context's launcher.
            default -> ((WorkContext) this.obj).launcher.start((String) this.extra, (StartOptions) this.arg);
        }
    }

    /**
     * Fills only arg, which suits kinds 0 and 1 because they set obj themselves while running.
     */
    public BackgroundTask(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Wraps the value in single quotes and replaces each embedded quote with quote, backslash,
     * quote, quote, so the shell reads the whole value as one literal word; for example a'b
     * becomes 'a'\''b'. String.valueOf turns null into the text null instead of throwing.
     */
    private static String shellQuote(String value) {
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    /**
     * Takes obj, extra and arg in that order, which differs from the five-argument form.
     */
    public BackgroundTask(Object obj, Object extra, Object arg, int kind) {
        this.kind = kind;
        this.obj = obj;
        this.extra = extra;
        this.arg = arg;
    }

    /**
     * Takes arg, obj and extra; the boolean only tells this signature apart from the four-argument
     * one and is not stored.
     */
    public BackgroundTask(Object arg, Object obj, Object extra, int kind, boolean argFirst) {
        this.kind = kind;
        this.arg = arg;
        this.obj = obj;
        this.extra = extra;
    }
}
