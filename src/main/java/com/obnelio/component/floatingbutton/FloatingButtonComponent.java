/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.obnelio.component.floatingbutton;

public class FloatingButtonComponent {
}
