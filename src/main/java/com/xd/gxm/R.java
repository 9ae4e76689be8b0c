package com.xd.gxm;

public final class R {
    private R() {
    }
}
