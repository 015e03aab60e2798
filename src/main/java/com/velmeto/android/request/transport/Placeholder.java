/*
 * A package-private class that declares no fields, constructors or methods.
 */
package com.velmeto.android.request.transport;

class Placeholder {
}
