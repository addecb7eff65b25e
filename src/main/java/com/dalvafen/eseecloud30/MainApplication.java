/*
 * Runs once at app start to set up the shared singletons and register the route tables before any
 * screen asks for them.
 */
package com.dalvafen.eseecloud30;

import android.app.Application;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.odm.JAODMManager;
import com.dalvafen.http.api.OpenAPIManager;
import com.chenenyu.router.ModuleLoginRouteTable;
import com.chenenyu.router.ModuleMainRouteTable;
import com.chenenyu.router.ModulePersonRouteTable;
import com.chenenyu.router.Router;

/**
 * App-wide set-up: the user's cache, the API client and every route table.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UserCache.init(this);
        JAODMManager.init(this);
        // Stores the application context, which the API client needs before its first request so
        // that it can read the server address.
        OpenAPIManager.init(this);
        Router.handleRouteTable(new ModuleMainRouteTable());
        Router.handleRouteTable(new ModulePersonRouteTable());
        Router.handleRouteTable(new ModuleLoginRouteTable());
    }
}
