package collections;

/**
 * A read-only list over get(int) and getSize().
 */
public abstract class AbstractList<E> extends java.util.AbstractList<E> {
    public abstract int getSize();

    @Override
    public final int size() {
        // size() is final, so subclasses report their size only through getSize().
        return getSize();
    }
}
