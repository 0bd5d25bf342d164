/*
 * Declares an empty public class with no fields or methods.
 */
package com.obnelio.component.carousel;

public class CarouselComponent {
}
