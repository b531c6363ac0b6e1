// Stand-in for the live SDK's region-of-interest value (not served by any registry); only the type is used.
package com.ss.avframework.buffer;

public class RoiInfo {
}
