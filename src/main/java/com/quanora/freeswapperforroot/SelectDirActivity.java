/*
 * Directory picker that browses through a root shell. onCreate opens a shell from
 * ShellProvider.session and shows the directory passed in the "DIRECTORY" extra. It fills the list
 * with that directory's subdirectories from listDirectories. Separate listener objects handle the
 * up button, list taps, select and cancel. The shell stays open for the activity's life and is
 * closed in onDestroy.
 */
package com.quanora.freeswapperforroot;

import app.main.DialogClickListener;
import app.main.DelayedActionTask;
import app.main.DirectoryButtonListener;
import ui.DirectoryItemClickListener;

import shell.Shell;
import shell.ShellProvider;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class SelectDirActivity extends AppCompatActivity {

    public AdView adView;
    public ImageView upButton;
    public TextView currentPathText;
    public ListView directoryList;
    public ArrayAdapter directoryAdapter;
    public Button selectDirButton, cancelButton;

    /**
     * Returns the subdirectory names of currentDirectory, or whatever was gathered before a
     * failure, possibly nothing; stderr lines go to dirErrList and are not returned. With a null
     * shell the first call throws and is caught, so the result is empty.
     */
    public static ArrayList listDirectories(String currentDirectory, Shell shell) {
        ArrayList dirList = new ArrayList();
        ArrayList dirErrList = new ArrayList();
        try {
            // single-quoted so the shell does not expand anything in the directory name
            shell.run("cd '"+String.valueOf(currentDirectory).replace("'", "'\\''")+"'");
            shell.runForOutput("ls -d */", dirList, dirErrList, true); //list directories only
            // Removes every '/', turning "Download/" into "Download".
            for (int i = 0; i <= dirList.size()-1; i++) dirList.set(i, ((String) dirList.get(i)).replace("/",""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirList;
    }

    public Shell shell;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_dir);

        try {
            // If this fails, shell stays null; a non-cancelable warning is shown and setup
            // continues, so the list below comes out empty.
            shell = ShellProvider.session.openShell();
        } catch (Exception e) {
            e.printStackTrace();
            AlertDialog.Builder builder = new AlertDialog.Builder(SelectDirActivity.this);
            builder.setCancelable(false);
            builder.setTitle("Swapper for Root");
            builder.setMessage("Could not change SWAP file location!\nYou probably don't have ROOT permissions.");
            builder.setIcon(R.drawable.ic_warning_black_24dp);
            builder.setNeutralButton("OK",  new DialogClickListener(SelectDirActivity.this, 3));
            builder.show();
        }

        upButton = findViewById(R.id.upButton);
        currentPathText = findViewById(R.id.currentPathText);
        directoryList = findViewById(R.id.directoryList);
        selectDirButton = findViewById(R.id.selectDirButton);
        cancelButton = findViewById(R.id.cancelButton);

        adView = findViewById(R.id.adView);
        adView.setAdListener(new DelayedActionTask(this, 1));
        adView.a(MainActivity.createAdRequest());

        currentPathText.setText(getIntent().getStringExtra("DIRECTORY"));
        directoryAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1);
        directoryList.setAdapter(directoryAdapter);
        directoryAdapter.addAll(SelectDirActivity.listDirectories(currentPathText.getText().toString(), shell));

        upButton.setOnClickListener(new DirectoryButtonListener(this, 0));
        directoryList.setOnItemClickListener(new DirectoryItemClickListener(this, 0));
        selectDirButton.setOnClickListener(new DirectoryButtonListener(this, 1));
        cancelButton.setOnClickListener(new DirectoryButtonListener(this, 2));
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

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closed only if onCreate managed to open it.
        if (shell != null) shell.close();
    }

}
