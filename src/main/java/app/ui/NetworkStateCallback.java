/*
 * Turns ConnectivityManager network events into calls on the NetworkMonitor's listener, passing a
 * connected flag and a NetworkType.
 */
package app.ui;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import network.NetworkMonitor;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback{
    public final NetworkMonitor stateHolder;

    public NetworkStateCallback(NetworkMonitor networkMonitor){
        super();
        this.stateHolder=networkMonitor;
    }

    @Override
    public final void onCapabilitiesChanged(Network network,NetworkCapabilities networkCapabilities){
        Intrinsics.checkNotNullParameter(network,"network");
        Intrinsics.checkNotNullParameter(networkCapabilities,"networkCapabilities");
        super.onCapabilitiesChanged(network,networkCapabilities);
        // Any transport other than Wi-Fi, such as Ethernet, is reported as Cellular. Every
        // capability change reports connected true, even when the transport stays the same.
        if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)){
            this.stateHolder.getListener().invoke(Boolean.TRUE,NetworkType.Wifi);
        }else{
            this.stateHolder.getListener().invoke(Boolean.TRUE,NetworkType.Cellular);
        }
    }

    @Override
    public final void onLost(Network network){
        Intrinsics.checkNotNullParameter(network,"network");
        super.onLost(network);
        // Loss reports false with a null type, so the listener must accept a null second argument.
        this.stateHolder.getListener().invoke(Boolean.FALSE,null);
    }
}
