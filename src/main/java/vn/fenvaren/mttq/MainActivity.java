/*
 * Android activity whose behavior is entirely inherited from Capacitor's BridgeActivity, which
 * hosts the web app bridge.
 */
package vn.fenvaren.mttq;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so lifecycle handling is inherited unchanged.
 */
public class MainActivity extends BridgeActivity {}
