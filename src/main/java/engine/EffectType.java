package engine;

/** What changed in the equalizer engine; handed to its listeners. */
public enum EffectType {
    Enable,
    Loudness,
    EqParameterListPreset
}
