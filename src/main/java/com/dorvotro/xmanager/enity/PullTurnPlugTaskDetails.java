package com.dorvotro.xmanager.enity;

/**
 * Reply of the pull-turn (relay) task calls; callers read only the envelope.
 */
public class PullTurnPlugTaskDetails {
}
