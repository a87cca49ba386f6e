/*
 * Runs the app as a Capacitor BridgeActivity, adding no behavior of its own.
 */
package com.calvaria.hrms;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
