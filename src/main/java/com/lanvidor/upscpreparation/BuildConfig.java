package com.lanvidor.upscpreparation;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
