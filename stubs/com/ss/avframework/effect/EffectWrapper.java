// Stand-in for the live SDK's effect wrapper (not served by any registry); only the type of its
// algorithm result is used.
package com.ss.avframework.effect;

public class EffectWrapper {

    public static class AlgorithmResult {
    }
}
