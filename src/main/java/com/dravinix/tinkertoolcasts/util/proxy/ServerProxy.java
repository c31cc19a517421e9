package com.dravinix.tinkertoolcasts.util.proxy;

/**
 * A dedicated server has nothing of its own to set up.
 */
public class ServerProxy implements Proxy {
}
