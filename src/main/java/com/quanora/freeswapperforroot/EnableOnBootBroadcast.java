/*
 * Broadcast receiver that runs only when root is granted and ACTIVATE_ON_BOOT is on (default
 * true). It enables the swap file saved in the "CONFIG" preferences with priority 0 and writes the
 * saved swappiness, defaulting to /data/memory.swap and 30.
 */
package com.quanora.freeswapperforroot;

import root.RootAccess;

import session.ShellSession;

import shell.ShellProvider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

public class EnableOnBootBroadcast extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences preferences = context.getSharedPreferences("CONFIG", Context.MODE_PRIVATE);
        if (RootAccess.isGranted() && preferences.getBoolean("ACTIVATE_ON_BOOT", true)) {
            try {
                ShellSession shell = ShellProvider.session;
                // single-quoted so the shell does not expand anything in the path
                shell.exec("swapon -p 0 '"+String.valueOf(preferences.getString("PATH","/data/memory.swap")).replace("'", "'\\''")+"'");
                shell.exec("echo "+preferences.getInt("SWAPPINESS",30)+" > /proc/sys/vm/swappiness");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Shown only when no swap command threw.
            Toast.makeText(context, "SWAP Memory enabled", Toast.LENGTH_SHORT).show();
        }
    }
}
