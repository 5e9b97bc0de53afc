package ac;

/**
 * Makes a component from the container it is registered in (Firebase components'
 * ComponentFactory).
 */
public interface e_2 {
    Object f(t_2 container);
}
