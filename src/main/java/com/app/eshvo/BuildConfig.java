package com.app.eshvo;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
