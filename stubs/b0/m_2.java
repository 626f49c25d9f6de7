package b0;

/** Stands for Compose's ConnectorKt.Connectors: the cache of connectors, keyed by both colour-space ids. */
public final class m_2 {
    public static final j.p_2 a = new j.p_2();
}
