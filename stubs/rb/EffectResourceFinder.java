// Stand-in for the effect SDK's resource finder (obfuscated package kept as the code names it;
// not served by any registry): where effect resources are loaded from.
package rb;

import video.effect.EffectPathProvider;

public class EffectResourceFinder {
    final EffectPathProvider paths;

    public EffectResourceFinder(EffectPathProvider paths) {
        this.paths = paths;
    }
}
