package com.chenenyu.router;

import com.dalvafen.modulelogin.activity.UserLoginActivity;

import java.util.Map;

/**
 * Registers the sign-in module's one screen under the key the launcher uses.
 */
public class ModuleLoginRouteTable implements RouteTable {

    @Override
    public void handle(Map<String, Class<?>> routes) {
        routes.put("com.dalvafen.modulelogin.activity.UserLoginActivity", UserLoginActivity.class);
    }
}
