// Stand-in for Unity's player (the engine is the host and can't be had here): a message sent to
// the game is logged instead of delivered.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
