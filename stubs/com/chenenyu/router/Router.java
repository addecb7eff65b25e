/*
 * Stand-in for the Router library (no registry serves it): a small working router. Route tables
 * put key -> class; build(key) makes a request that starts the class filed under that key.
 */
package com.chenenyu.router;

import java.util.HashMap;
import java.util.Map;

public final class Router {

    private static final Map<String, Class<?>> ROUTES = new HashMap<>();

    private Router() {
    }

    public static synchronized void handleRouteTable(RouteTable table) {
        table.handle(ROUTES);
    }

    public static synchronized Class<?> find(String key) {
        return ROUTES.get(key);
    }

    public static RouteRequest build(String key) {
        return new RouteRequest(key);
    }
}
