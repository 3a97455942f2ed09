// Stand-in for the in-app billing helper's transaction details (shrunk name h): the type only.
package com.b.a.a.a;

public class h {
}
