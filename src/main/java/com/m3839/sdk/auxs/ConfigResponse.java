/*
 * Carries the parsed game links, keyed by their id, together with the link id set on the flow that
 * fetched them.
 */
package com.m3839.sdk.auxs;

import java.util.Map;

public final class ConfigResponse {
    private final Map<Integer, GameLink> links;
    private final int linkId;

    public ConfigResponse(Map<Integer, GameLink> links, int linkId) {
        this.links = links;
        this.linkId = linkId;
    }

    public Map<Integer, GameLink> getLinks() {
        return links;
    }

    public int getLinkId() {
        return linkId;
    }
}
