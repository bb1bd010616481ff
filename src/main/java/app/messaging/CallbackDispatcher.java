/*
 * Routes many unrelated callback interfaces through one class. Each instance pairs a target object
 * with an integer kind, and each callback method casts the target to the type its kind implies and
 * runs the matching body. The bodies cover list taps in a music preview screen and an app-picker
 * dialog, tab labels for two border-style pagers, activity results, Play services task listeners
 * and continuations, a gzip JSON POST over HttpURLConnection, rating-dialog updates and SQLite
 * maintenance transactions. Instances share no state beyond the two final fields set in the
 * constructor. Kind and target must agree, because a mismatch only fails with ClassCastException
 * when the callback fires.
 */
package app.messaging;

import equalizer.bassbooster.volume.sound.eq.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import B4.D;
import B4.L_2;
import B4.O;
import B4.Q_2;
import B4.h_2;
import B4.o_2;
import B4.s;
import B4.u_2;

import splash.SplashLaunchJob;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.FirebaseMessaging;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.databinding.ActivityMusicPreviewBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.DialogRateBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.ItemTabElBorderStyleBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.ItemTabElColorGroupSizeBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.LayoutElBorderStyleBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.LayoutElColorBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MusicPreviewActivity;
import equalizer.bassbooster.volume.sound.eq.ui.activity.SplashActivity;
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.AtyAction;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.MusicPreviewEqPresetItemAdapter;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterMusicAppItem;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.RateDialog;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.SelectMusicAppDialog;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.ThanksDialog;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.DrawViewHolder;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.ElBorderColorViewHolder;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.ElBorderColorViewHolder$borderColorTypeAdapter$2$1;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.ElBorderStylesViewHolder;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.ElBorderStylesViewHolder$borderStylesTypeAdapter$2$1;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Implementing every listener interface directly lets one object be registered wherever any of
 * them is expected. Methods that ignore kind behave the same for every instance. Methods that
 * switch on kind fall to their default branch for any kind they do not list.
 */
public final class CallbackDispatcher implements OnSuccessListener, Continuation, OnCompleteListener, SuccessContinuation, I6.h_2, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, H2.c, R8.b_2, ActivityResultCallback, Z0.s, k4.e, t7.f_2, P8.a_2, TabLayoutMediator.TabConfigurationStrategy, s1.h_2, v3.b_2 {

    /* Selects which callback body runs for this instance. */
    public final int kind;
    /**
     * Receiver of the callback. Its runtime type must match what kind expects, for example a
     * MusicPreviewActivity for kind 10 in onItemClick.
     */
    public final Object target;

    /**
     * Argument order is target first, then kind. Both are fixed at construction, so an instance
     * handles one kind for its whole life.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles an item tap in a BaseQuickAdapter list: kind 10 serves the music preview preset row,
     * and any other kind serves the music-app picker dialog.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object target = this.target;
        switch (this.kind) {
            case 10: {
                ArrayList previewItems = MusicPreviewActivity.previewItems;
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                MusicPreviewActivity musicPreviewActivity = (MusicPreviewActivity) target;
                // A null item leaves the tap with no effect at all: nothing is reported, selected
                // or applied.
                EqParameterListPreset preset = (EqParameterListPreset) musicPreviewActivity.getPresetAdapter().getItem(position);
                if (preset != null && ((EqParameterListPreset) musicPreviewActivity.getPresetAdapter().getItem(position)) != null) {
                    // The click is reported with the preset name as payload before any state
                    // changes.
                    analytics.EventReporter.report("music_preview_click", "preset," + preset.getName());
                    // Enables the equalizer only when it is off, so a preset tap always leaves it
                    // enabled.
                    if (!engine.EqualizerEngine.eqEnabled) {
                        engine.EqualizerEngine.setEnabled(true);
                    }
                    MusicPreviewEqPresetItemAdapter presetAdapter = musicPreviewActivity.getPresetAdapter();
                    int previousPosition = presetAdapter.selectedPosition;
                    // Redraws both the old and the new row so the highlight moves, where -1 means
                    // no row was selected and that notify is skipped. Tapping the already selected
                    // row skips this block but still reapplies the preset below.
                    if (previousPosition != position) {
                        if (previousPosition != -1) {
                            presetAdapter.notifyItemChanged(previousPosition);
                        }
                        if (position != -1) {
                            presetAdapter.notifyItemChanged(position);
                        }
                        presetAdapter.selectedPosition = position;
                        EqParameterListPreset selectedPreset = (EqParameterListPreset) presetAdapter.getItem(position);
                    }
                    // Runs on every tap, even when the selection did not move. The list then
                    // scrolls by the view's x, minus half the screen width, plus half the view's
                    // width, which centres the tapped item. For example, x = 600, screen 1080 and
                    // width 200 give 600 - 540 + 100 = 160 px.
                    engine.EqualizerEngine.applyPreset(preset);
                    ((ActivityMusicPreviewBinding) musicPreviewActivity.getBinding()).rvEqPreset
                            .smoothScrollBy(Math.round(view.getX()
                            - Resources.getSystem().getDisplayMetrics().widthPixels / 2 + view.getWidth() / 2), 0);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // Default branch: the target is the music-app picker dialog, and its adapter's
                // selection is tracked the same way as the preset list.
                SelectMusicAppDialog selectMusicAppDialog = (SelectMusicAppDialog) target;
                model.MusicApp musicApp = (model.MusicApp) selectMusicAppDialog.getAdapter().getItem(position);
                if (musicApp != null) {
                    RvAdapterMusicAppItem musicAppAdapter = selectMusicAppDialog.getAdapter();
                    int previousPosition = musicAppAdapter.selectedPosition;
                    if (previousPosition != position) {
                        if (previousPosition != -1) {
                            musicAppAdapter.notifyItemChanged(previousPosition);
                        }
                        if (position != -1) {
                            musicAppAdapter.notifyItemChanged(position);
                        }
                        musicAppAdapter.selectedPosition = position;
                    }
                    // The selection callback receives both the chosen app and the dialog itself.
                    // The follow-up coroutine runs in the host activity's lifecycle scope, so it
                    // is cancelled if that activity is destroyed.
                    selectMusicAppDialog.onAppSelected.invoke(musicApp, selectMusicAppDialog);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) selectMusicAppDialog.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new musicapp.MusicAppSelectedJob(musicApp, null));
                }
                return;
            }
        }
    }

    /**
     * Passes the value unchanged to the target's invoke method.
     */
    @Override
    public final void b(y7.a_2 value) {
        ((X6.c) this.target).invoke(value);
    }

    @Override
    public final void c(I6.c value) {
    }

    /**
     * Ignores its input and returns the target object itself.
     */
    @Override
    public final Object d(D input) {
        return this.target;
    }

    /**
     * Sends one request as a gzip-compressed JSON POST and maps the outcome to a result holding a
     * status code, an optional redirect URL and a wait time in milliseconds. Failures while
     * writing return 500 or 400 with no URL and zero wait. Reading the response can still throw
     * IOException to the caller.
     */
    public l3.c e(Object input) throws IOException {
        l3.b_2 request = (l3.b_2) input;
        l3.d backend = (l3.d) this.target;
        URL url = request.a;
        if (Log.isLoggable(v7.a_2.o("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend's g field.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.g);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically: a 301, 302 or 307 goes back to the caller with
        // its Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        // The body is sent gzip-compressed. A gzip reply is accepted and unwrapped further down.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.c;
        // The API key header is only sent when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Try-with-resources closes the gzip stream and then the connection stream, which
        // completes the compressed body before the status is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            E6.c encoder = backend.a;
            m3.i_2 requestBody = request.b;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            q4.d encoderConfig = (q4.d) encoder.b;
            q4.e jsonContext = new q4.e(bufferedWriter, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
            jsonContext.f(requestBody);
            jsonContext.h();
            // The flush is required because the BufferedWriter is not a try resource and is never
            // closed. Without it, buffered JSON would still sit in the writer when the gzip stream
            // closes.
            jsonContext.b.flush();
        } catch (ConnectException | UnknownHostException exception) {
            v7.a_2.o("CctTransportBackend");
            return new l3.c(500, null, 0L);
        } catch (o4.b_2 | IOException exception) {
            v7.a_2.o("CctTransportBackend");
            return new l3.c(400, null, 0L);
        }
        // The status is read only after the body has been fully written and its streams closed.
        int responseCode = httpURLConnection.getResponseCode();
        Integer status = responseCode;
        if (Log.isLoggable(v7.a_2.o("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", status);
        }
        v7.a_2.l("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        v7.a_2.l("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // For a redirect, a missing or malformed Location header makes new URL throw
        // MalformedURLException out of this method.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new l3.c(responseCode, new URL(headerField), 0L);
        }
        // Any other non-200 status is returned as-is, with zero wait and no body read.
        if (responseCode != 200) {
            return new l3.c(responseCode, null, 0L);
        }
        // The reply is unwrapped only when the server labels it gzip; otherwise the raw stream is
        // parsed.
        try (InputStream inputStream = httpURLConnection.getInputStream();
                InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(inputStream) : inputStream) {
            // The parsed reply's a field becomes the wait time returned alongside the 200 status.
            long nextRequestWaitMillis = m3.m.a(new BufferedReader(new InputStreamReader(responseStream))).a;
            return new l3.c(responseCode, null, nextRequestWaitMillis);
        }
    }

    /**
     * Hands the committed content, the flags and the extras bundle, together with the target view,
     * to a static helper, and returns that helper's answer unchanged.
     */
    @Override // InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        return compat.InputConnectionCompat2.a((View) this.target, inputContentInfoCompat, flags, bundle);
    }

    /**
     * Runs when a task finishes, whether it succeeded or failed; the task itself is never
     * inspected.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            // Kind 2 passes the target intent to a static helper.
            case 2:
                O.a((Intent) this.target);
                return;
            // Kind 3 calls trySetResult(null) on the target's b field.
            case 3:
                ((Q_2) this.target).b.trySetResult(null);
                return;
            // Any other kind cancels the target future with cancel(false), which stops a pending
            // run but lets a run already in progress finish.
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * Builds a custom view for each tab as TabLayoutMediator attaches it. Kind 21 labels the
     * colour-group tabs, and any other kind labels the border-style tabs.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 21: {
                Intrinsics.checkNotNullParameter(tab, "tab");
                ElBorderColorViewHolder elBorderColorViewHolder = (ElBorderColorViewHolder) this.target;
                // Inflated with attachToRoot set to false, because setCustomView adds the view to
                // the tab itself.
                ItemTabElColorGroupSizeBinding colorTabBinding = ItemTabElColorGroupSizeBinding.inflate(LayoutInflater.from(elBorderColorViewHolder.context), ((LayoutElColorBinding) elBorderColorViewHolder.getBinding()).tabLayoutColorStyle, false);
                TextView textView = colorTabBinding.tvExclusiveColorCount;
                ((ElBorderColorViewHolder$borderColorTypeAdapter$2$1) ((kotlin.Lazy) elBorderColorViewHolder.borderColorTypeAdapter).getValue()).getClass();
                // Positions 0 to 3 show counts 2 to 5, so position p shows p + 2; for example,
                // position 2 shows 3. Any other position shows an empty label.
                textView.setText(position != 0 ? position != 1 ? position != 2 ? position != 3 ? "" : "5" : "4" : "3" : "2");
                tab.setCustomView(colorTabBinding.getRoot());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(tab, "tab");
                ElBorderStylesViewHolder elBorderStylesViewHolder = (ElBorderStylesViewHolder) this.target;
                ItemTabElBorderStyleBinding styleTabBinding = ItemTabElBorderStyleBinding.inflate(LayoutInflater.from(elBorderStylesViewHolder.context), ((LayoutElBorderStyleBinding) elBorderStylesViewHolder.getBinding()).tabLayoutBorderStyle, false);
                // The binding's root is itself a TextView, so the title is set on it directly.
                TextView root = styleTabBinding.getRoot();
                ElBorderStylesViewHolder stylesHolder = ((ElBorderStylesViewHolder$borderStylesTypeAdapter$2$1) ((kotlin.Lazy) elBorderStylesViewHolder.borderStylesTypeAdapter).getValue()).holder;
                String title = "";
                // Positions 0 to 4 map to the classic, neon, dots, wave and stripes titles, in
                // that order. Any other position keeps the empty title.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position == 3) {
                                stylesHolder.getClass();
                                title = util.ViewHolderStrings.getString(stylesHolder, R.string.border_style_wave);
                            } else if (position == 4) {
                                stylesHolder.getClass();
                                title = util.ViewHolderStrings.getString(stylesHolder, R.string.border_style_stripes);
                            }
                        } else {
                            stylesHolder.getClass();
                            title = util.ViewHolderStrings.getString(stylesHolder, R.string.border_style_dots);
                        }
                    } else {
                        stylesHolder.getClass();
                        title = util.ViewHolderStrings.getString(stylesHolder, R.string.border_style_neon);
                    }
                } else {
                    stylesHolder.getClass();
                    title = util.ViewHolderStrings.getString(stylesHolder, R.string.border_style_classic);
                }
                root.setText(title);
                tab.setCustomView(styleTabBinding.getRoot());
                return;
            }
        }
    }

    /**
     * Passes the target two-argument function, together with the request key and the result
     * bundle, to a FragmentKt helper.
     */
    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        FragmentKt.a((kotlin.jvm.functions.Function2) this.target, requestKey, bundle);
    }

    /**
     * The four ad lifecycle callbacks are empty for every kind.
     */
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 12: {
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                AtyAction atyAction = (AtyAction) this.target;
                // Kind 12 handles the result in a coroutine in the activity's lifecycle scope, so
                // the work stops if the activity is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(atyAction.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new action.ActivityResultJob(atyAction, activityResult, null));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "it");
                Intent data = ((ActivityResult) obj).getData();
                // The thanks dialog appears only when the returned intent exists and its
                // HAS_SEND_EM extra is true. The result code is never checked, and a missing
                // intent or flag does nothing.
                if (data != null && data.getBooleanExtra("HAS_SEND_EM", false)) {
                    new ThanksDialog(((DrawViewHolder) this.target).activity, false).show();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void n(D6.r value) {
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                L_2 topicsSubscriber = (L_2) obj;
                // Scheduling needs both the messaging instance's e.h() check to pass and the
                // subscriber's h.a() to be non-null; otherwise nothing happens.
                if (firebaseMessaging.e.h() && topicsSubscriber.h.a() != null) {
                    boolean syncScheduled;
                    // Flag g is read while holding the subscriber's lock. g(0L) is called only
                    // when the flag read there was false.
                    synchronized (topicsSubscriber) {
                        syncScheduled = topicsSubscriber.g;
                    }
                    if (!syncScheduled) {
                        topicsSubscriber.g(0L);
                        return;
                    }
                    return;
                }
                return;
            }
            // Any other kind casts the result to AppSetIdInfo and passes it, with the target, to a
            // static method on the target's class.
            default:
                i6.c.a((i6.c) this.target, (AppSetIdInfo) obj);
                return;
        }
    }

    /**
     * Turns a reply bundle into a string or an exception. getResult rethrows an IOException that
     * the task failed with, while other failures surface as the unchecked exception getResult
     * throws.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws IOException {
        u_2 rpc = (u_2) this.target;
        rpc.getClass();
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        // A null bundle is treated as service unavailable.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are checked in the order registration_id, unregistered, error, and the first one
        // present wins. For example, a bundle with both registration_id and error returns the id.
        String registrationId = bundle.getString("registration_id");
        if (registrationId != null) {
            return registrationId;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        // RST is the only error code with its own message; any other error string becomes the
        // exception message.
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        bundle.toString();
        new Throwable();
        // A bundle with none of the three keys is also reported as service unavailable.
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    /**
     * Ignores the success value and returns an already completed task that holds the target.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        F4.e result = (F4.e) obj;
        return Tasks.forResult((F4.h_2) this.target);
    }

    /**
     * Starts the app start-up job in the app's own coroutine scope. The ready flag is never read.
     */
    @Override
    public final void z(boolean ready) {
        App app = (App) this.target;
        BuildersKt.launch(app.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new startup.AppStartJob(app, null));
    }

    /**
     * Both branches wrap the event and the target in a new object and pass it to M6.c.H().i. Kind
     * 28 expects another CallbackDispatcher as target, and any other kind expects an h_2.
     */
    public final void postEvent(D6.f_2 event) {
        switch (this.kind) {
            case 28:
                M6.c.H().i(new t6.c(0, (CallbackDispatcher) this.target, event));
                return;
            default:
                M6.c.H().i(new o_2(29, (h_2) this.target, event));
                return;
        }
    }

    /**
     * Truncates the rating to whole stars, so 3.7 shows the 3-star state. A value of 0 resets the
     * dialog, 1 to 5 set the logo, texts and button, and any other value, such as 6 or -1.2,
     * changes nothing.
     */
    public final void updateRateStars(float rating) {
        int stars = (int) rating;
        RateDialog rateDialog = (RateDialog) this.target;
        if (stars == 0) {
            rateDialog.showDefaultState();
            return;
        }
        Context context = rateDialog.activity;
        // Ratings 1 to 3 share the low title, info and feedback action and differ only in their
        // logo. Rating 4 uses the good texts but still offers feedback, and all four keep
        // bestGroup visible.
        if (stars == 1) {
            ((DialogRateBinding) rateDialog.getBinding()).ivLogo.setImageResource(R.drawable.rate_logo_1);
            ((DialogRateBinding) rateDialog.getBinding()).tvTitle.setText(context.getString(R.string.rate_title_low));
            ((DialogRateBinding) rateDialog.getBinding()).tvInfo.setText(context.getString(R.string.rate_info_low));
            ((DialogRateBinding) rateDialog.getBinding()).tvRate.setEnabled(true);
            ((DialogRateBinding) rateDialog.getBinding()).tvRate.setSelected(false);
            ((DialogRateBinding) rateDialog.getBinding()).tvRate.setText(context.getString(R.string.rate_action_feedback));
            ((DialogRateBinding) rateDialog.getBinding()).bestGroup.setVisibility(View.VISIBLE);
            return;
        }
        if (stars == 2) {
            ((DialogRateBinding) rateDialog.getBinding()).ivLogo.setImageResource(R.drawable.rate_logo_2);
            ((DialogRateBinding) rateDialog.getBinding()).tvTitle.setText(context.getString(R.string.rate_title_low));
            ((DialogRateBinding) rateDialog.getBinding()).tvInfo.setText(context.getString(R.string.rate_info_low));
            ((DialogRateBinding) rateDialog.getBinding()).tvRate.setEnabled(true);
            ((DialogRateBinding) rateDialog.getBinding()).tvRate.setSelected(false);
            ((DialogRateBinding) rateDialog.getBinding()).tvRate.setText(context.getString(R.string.rate_action_feedback));
            ((DialogRateBinding) rateDialog.getBinding()).bestGroup.setVisibility(View.VISIBLE);
            return;
        }
        if (stars == 3) {
            ((DialogRateBinding) rateDialog.getBinding()).ivLogo.setImageResource(R.drawable.rate_logo_3);
            ((DialogRateBinding) rateDialog.getBinding()).tvTitle.setText(context.getString(R.string.rate_title_low));
            ((DialogRateBinding) rateDialog.getBinding()).tvInfo.setText(context.getString(R.string.rate_info_low));
            ((DialogRateBinding) rateDialog.getBinding()).tvRate.setEnabled(true);
            ((DialogRateBinding) rateDialog.getBinding()).tvRate.setSelected(false);
            ((DialogRateBinding) rateDialog.getBinding()).tvRate.setText(context.getString(R.string.rate_action_feedback));
            ((DialogRateBinding) rateDialog.getBinding()).bestGroup.setVisibility(View.VISIBLE);
            return;
        }
        if (stars == 4) {
            ((DialogRateBinding) rateDialog.getBinding()).ivLogo.setImageResource(R.drawable.rate_logo_4);
            ((DialogRateBinding) rateDialog.getBinding()).tvTitle.setText(context.getString(R.string.rate_title_good));
            ((DialogRateBinding) rateDialog.getBinding()).tvInfo.setText(context.getString(R.string.rate_info_good));
            ((DialogRateBinding) rateDialog.getBinding()).tvRate.setEnabled(true);
            ((DialogRateBinding) rateDialog.getBinding()).tvRate.setSelected(false);
            ((DialogRateBinding) rateDialog.getBinding()).tvRate.setText(context.getString(R.string.rate_action_feedback));
            ((DialogRateBinding) rateDialog.getBinding()).bestGroup.setVisibility(View.VISIBLE);
            return;
        }
        // Only 5 reaches the store state: the button is selected, its text switches to the store
        // action and bestGroup is hidden.
        if (stars != 5) {
            return;
        }
        ((DialogRateBinding) rateDialog.getBinding()).ivLogo.setImageResource(R.drawable.rate_logo_5);
        ((DialogRateBinding) rateDialog.getBinding()).tvTitle.setText(context.getString(R.string.rate_title_best));
        ((DialogRateBinding) rateDialog.getBinding()).tvInfo.setText(context.getString(R.string.rate_info_best));
        ((DialogRateBinding) rateDialog.getBinding()).tvRate.setEnabled(true);
        ((DialogRateBinding) rateDialog.getBinding()).tvRate.setSelected(true);
        ((DialogRateBinding) rateDialog.getBinding()).tvRate.setText(context.getString(R.string.rate_action_store));
        ((DialogRateBinding) rateDialog.getBinding()).bestGroup.setVisibility(View.GONE);
    }

    public final void launchSplashWork() {
        int defaultState = SplashActivity.DEFAULT_STATE;
        SplashActivity splashActivity = (SplashActivity) this.target;
        splashActivity.getClass();
        // The cast above must succeed for the job to start, since the lifecycle scope is taken
        // from that activity.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(splashActivity);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // SplashLaunchJob runs in the splash activity's lifecycle scope with kotlinx.coroutines.Dispatchers.getIO() as its
        // context, so it ends along with that activity.
        BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new SplashLaunchJob(splashActivity, null));
    }

    /**
     * Runs one SQLite maintenance unit chosen by kind. Each branch marks its transaction
     * successful only after all of its statements have run, so an exception rolls the transaction
     * back in endTransaction.
     */
    @Override
    public final Object execute() {
        Object target = this.target;
        switch (this.kind) {
            case 24: {
                u3.j_2 eventStore = (u3.j_2) target;
                eventStore.getClass();
                int defaultValue = q3.a_2.e;
                D metricsBuilder = new D(9, false);
                metricsBuilder.c = null;
                metricsBuilder.d_3 = new ArrayList<>();
                metricsBuilder.e_3 = null;
                metricsBuilder.b = "";
                // The same map and builder are handed, with the store, to the row callback below,
                // which fills them while the rows are read.
                HashMap droppedEvents = new HashMap<>();
                SQLiteDatabase database = eventStore.h();
                database.beginTransaction();
                q3.a_2 metrics;
                try {
                    // Every dropped-event row is read inside the transaction, and the callback's
                    // return value becomes the metrics result.
                    metrics = (q3.a_2) u3.j_2.p(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new s(eventStore, droppedEvents, 6, metricsBuilder));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 25: {
                u3.j_2 eventStore = (u3.j_2) target;
                // The cutoff is eventStore.b.a() minus eventStore.d.d. For example, 1,000,000
                // minus 600,000 gives 400,000, so only rows whose timestamp_ms is below 400,000
                // are removed.
                long cutoffMillis = eventStore.b.a() - eventStore.d.d;
                SQLiteDatabase database = eventStore.h();
                database.beginTransaction();
                int deleted;
                try {
                    String[] selectionArgs = {String.valueOf(cutoffMillis)};
                    // Rows to be removed are counted per transport in the same transaction as the
                    // delete, so the counts match what the delete removes.
                    u3.j_2.p(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs), new u3.f_2(eventStore));
                    deleted = database.delete("events", "timestamp_ms < ?", selectionArgs);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the number of rows the delete removed, which is 0 when none is older
                // than the cutoff.
                return deleted;
            }
            case 26: {
                u3.j_2 eventStore = (u3.j_2) ((t3.h_2) target).i;
                SQLiteDatabase database = eventStore.h();
                database.beginTransaction();
                try {
                    // Clearing the counters and stamping the upload time share one transaction, so
                    // a failure leaves both unchanged.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current time, a long, is written straight into the SQL text.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.a()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                t3.i_2 workInitializer = (t3.i_2) target;
                SQLiteDatabase database = ((u3.j_2) workInitializer.b).h();
                database.beginTransaction();
                List list;
                try {
                    // Selects each transport context that still has at least one stored event.
                    // DISTINCT keeps one row per context even when that context has many events.
                    list = (List) u3.j_2.p(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new o0.a_2(6));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs only after the transaction has ended, calling c.a with 1 and
                // false for each selected context.
                for (n3.p transportContext : (List<n3.p>) list) {
                    workInitializer.c.a(transportContext, 1, false);
                }
                return null;
            }
        }
    }
}
