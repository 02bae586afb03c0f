/*
 * Lets a two-argument listener follow the default network. start registers a NetworkStateCallback
 * that is handed this monitor, whose listener is exposed through getListener. Each call of start
 * registers one more callback.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;

import app.ui.NetworkStateCallback;
import kotlin.jvm.functions.Function2;

/**
 * Reports the default network's state to its listener: (Boolean connected, NetworkType transport).
 */
public final class NetworkMonitor{
    public final Context context;
    public final Function2 listener;

    public NetworkMonitor(Context context,Function2 listener){
        this.context=context;
        this.listener=listener;
    }

    public final Function2 getListener(){
        return this.listener;
    }

    public final void start(){
        ConnectivityManager connectivityManager=(ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerDefaultNetworkCallback(new NetworkStateCallback(this));
    }
}
