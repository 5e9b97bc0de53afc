package app.coroutines;

/**
 * A dispatcher that can also schedule delayed work: kotlinx.coroutines' Delay.
 */
public interface DelayingDispatcher extends kotlinx.coroutines.Delay {
}
