/*
 * Main settings screen. onCreate binds the views and fills them from the "CONFIG" preferences:
 * boot checkbox, swap path, size (default "256") and swappiness. It then starts billing, a banner
 * and an interstitial load, and attaches a listener object to each control. A launch counter in
 * the same preferences shows a rating prompt once. When the directory picker returns, the chosen
 * directory joined with "memory.swap" replaces the displayed path.
 */
package com.quanora.freeswapperforroot;

import common.AdRequestBuilder;

import app.main.DialogClickListener;
import app.main.DelayedActionTask;
import app.main.ButtonClickListener;
import app.main.SwappinessSeekListener;
import app.main.DismissClickListener;
import app.main.MainActivityAdListener;
import app.main.ActivateOnBootListener;

import client.BillingController;

import ads.AdRequest;

import interstitial.Interstitial;
import interstitial.InterstitialAd;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Request code matched in onActivityResult to recognise a reply from the directory picker.
     */
    public static final int SELECT_DIR_REQUEST_CODE = 0;

    public Interstitial interstitialAd;
    public AdView adView;
    public BillingController billingController;

    public CheckBox activateOnBootCheckBox;
    public TextView pathText;
    public Button changeFolderButton, createSwapButton, deleteSwapButton, donateButton;
    public EditText sizeEditText;
    public TextView swappinessLabel;
    public SeekBar swappinessSeekBar;

    public int launchCount;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    /**
     * Used for the banner, the interstitial and SelectDirActivity's banner.
     */
    public static AdRequest createAdRequest() {
        return new AdRequest(new AdRequestBuilder(12));
    }

    /**
     * Same key and default as EnableOnBootBroadcast, so an unset path is shown and enabled at boot
     * as the same file.
     */
    public static String getSwapPath(SharedPreferences preferences) {
        return preferences.getString("PATH", "/data/memory.swap");
    }

    public final void loadInterstitial() {
        // The held ad is cleared before the new request, so an ad from an earlier load is not kept
        // while this one is pending.
        interstitialAd = null;
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", createAdRequest(), new MainActivityAdListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        activateOnBootCheckBox = findViewById(R.id.activateOnBootCheckBox);
        pathText = findViewById(R.id.pathText);
        // Each field is bound to the view ID shown here, which differs from the field name in
        // several cases; layout changes must follow the IDs.
        changeFolderButton = findViewById(R.id.applyButton);
        sizeEditText = findViewById(R.id.swapSizeEditText);
        swappinessLabel = findViewById(R.id.swappinessLabel);
        swappinessSeekBar = findViewById(R.id.swappinessSeekBar);
        createSwapButton = findViewById(R.id.selectPathButton);
        deleteSwapButton = findViewById(R.id.rateButton);
        donateButton = findViewById(R.id.shareButton);
        adView = findViewById(R.id.adView);

        // The same "CONFIG" file the boot receiver reads; SWAPPINESS defaults to 30 and
        // ACTIVATE_ON_BOOT to true in both places.
        preferences = getSharedPreferences("CONFIG", MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        activateOnBootCheckBox.setChecked(preferences.getBoolean("ACTIVATE_ON_BOOT", true));
        pathText.setText(getSwapPath(preferences));
        sizeEditText.setText(preferences.getString("SIZE","256"));
        swappinessLabel.setText("Swappiness ("+preferences.getInt("SWAPPINESS",30)+"%):");
        // Label and seek bar are filled from the same key and default, so they start in agreement.
        swappinessSeekBar.setProgress(preferences.getInt("SWAPPINESS",30));

        launchCount = preferences.getInt("APERTURE_COUNTER", 0);

        billingController = new BillingController(this);
        // The listener is set before start() so it is in place for any callback that start() leads
        // to.
        billingController.listener = new AdRequestBuilder(this, 1);
        billingController.start();

        adView.setAdListener(new DelayedActionTask(this, 0));
        adView.a(createAdRequest());
        loadInterstitial();

        activateOnBootCheckBox.setOnCheckedChangeListener(new ActivateOnBootListener(this));
        changeFolderButton.setOnClickListener(new ButtonClickListener(this, 0));
        swappinessSeekBar.setOnSeekBarChangeListener(new SwappinessSeekListener(this));
        createSwapButton.setOnClickListener(new ButtonClickListener(this, 1));
        deleteSwapButton.setOnClickListener(new ButtonClickListener(this, 2));
        donateButton.setOnClickListener(new ButtonClickListener(this, 3));

        // ask for a rating on the fifth launch
        preferencesEditor.putInt("APERTURE_COUNTER", ++launchCount).apply();
        // The count is incremented and saved before this check, so the dialog appears when the
        // stored value was 4; later launches store 6, 7 and so on and skip it.
        if (launchCount == 5) {
            // Not cancelable, so it closes only through one of its two buttons.
            new AlertDialog.Builder(this)
                    .setIcon(R.drawable.ic_star_black_24dp)
                    .setCancelable(false)
                    .setTitle("Swapper for Root")
                    .setMessage("Did you like the app?\n\nHelp us by rating the app on Google Play :D")
                    .setCancelable(false)
                    .setPositiveButton("Rate the app", new DialogClickListener(this, 0))
                    .setNegativeButton("I'll rate it later", new DismissClickListener(0))
                    .show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers RESULT_FIRST_USER, not RESULT_OK. The root directory gets no extra
        // slash: "/" gives "/memory.swap" and "/data" gives "/data/memory.swap".
        if (requestCode == SELECT_DIR_REQUEST_CODE && resultCode == RESULT_FIRST_USER)
            pathText.setText(data.getStringExtra("DIRECTORY").equals("/") ?
                    data.getStringExtra("DIRECTORY")+"memory.swap" :
                    data.getStringExtra("DIRECTORY")+"/memory.swap");
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) adView.b();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) adView.c();
    }
}
