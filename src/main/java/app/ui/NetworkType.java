/*
 * Transport reported with a connected event: Wi-Fi, or Cellular for every other transport.
 */
package app.ui;

public enum NetworkType{
    Wifi,Cellular
}
