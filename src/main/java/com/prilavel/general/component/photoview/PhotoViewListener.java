/*
 * Declares an empty interface with no methods.
 */
package com.prilavel.general.component.photoview;

public interface PhotoViewListener {
}
