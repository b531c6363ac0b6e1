package com.dorvotro.xmanager.enity;

/**
 * Reply of the VIP check (ApiInterface.isVip); callers read only the envelope.
 */
public class IsVip {
}
