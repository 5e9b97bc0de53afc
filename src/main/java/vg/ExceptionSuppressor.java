package vg;

import kotlin.internal.PlatformImplementations;

/**
 * Kotlin's platform implementations (adding a suppressed exception, and so on).
 */
public class ExceptionSuppressor extends PlatformImplementations {
}
