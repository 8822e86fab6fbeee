package com.evrovex.crazycity.resources;

public final class R {

    private R() {
    }
}
