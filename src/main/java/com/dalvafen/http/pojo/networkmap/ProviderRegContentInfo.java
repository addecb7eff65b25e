package com.dalvafen.http.pojo.networkmap;

/**
 * One benefit row of a registration type: a title and the text under it.
 */
public class ProviderRegContentInfo {

    private final String title;
    private final String content;

    public ProviderRegContentInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
