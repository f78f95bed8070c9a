package try_.try_.goto_.entity;

/**
 * A database entity that BaseDao can save.
 */
public interface Copyable {
}
