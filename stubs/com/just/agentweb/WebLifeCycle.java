package com.just.agentweb;

/** Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb): forwards the host's lifecycle to the WebView. */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
