/*
 * Stand-in for the Router library's route table contract (no registry serves that library): a
 * table puts its keys and the classes they start into the map it is handed.
 */
package com.chenenyu.router;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> routes);
}
