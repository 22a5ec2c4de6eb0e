/*
 * Application subclass whose public appConfig field stays null until something assigns it.
 */
package com.app.cimacloud.Server_MO;

import android.app.Application;

import core.AppConfig;

/**
 * The application; appConfig holds the remote settings once something has loaded them.
 */
public class MyApplication extends Application {
    public AppConfig appConfig;
}
