/*
 * Relays a bundle between registered members. send hands it to every other member whose bridgeTag
 * equals the sender's, in registration order, on the caller's thread. Registration and send share
 * one class-wide lock, but send copies the list under it and calls members outside it.
 */
package com.dalvafen.bussiness.bus;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes a bundle from one registered member to the others that share its tag.
 */
public final class ContactBridge {
    private static final List<Bridge> sMembers = new ArrayList<>();

    private ContactBridge() {
    }

    public static synchronized void register(Bridge bridge) {
        // contains uses equals, so a bridge equal to one already present is not added again and
        // one send reaches it at most once.
        if (!sMembers.contains(bridge)) sMembers.add(bridge);
    }

    public static synchronized void unregister(Bridge bridge) {
        sMembers.remove(bridge);
    }

    public static void send(Bridge from, Bundle bundle) {
        List<Bridge> members;
        synchronized (ContactBridge.class) {
            members = new ArrayList<>(sMembers);
        }
        for (Bridge member : members) {
            // The sender is skipped by identity, and a member whose bridgeTag is null throws here.
            if (member != from && member.bridgeTag().equals(from.bridgeTag())) {
                member.onContactAvailable(bundle);
            }
        }
    }

    public interface Bridge {
        String bridgeTag();

        Object onContactAvailable(Bundle bundle);
    }
}
