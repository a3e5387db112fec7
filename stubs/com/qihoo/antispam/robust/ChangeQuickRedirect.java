// Stand-in for Robust's ChangeQuickRedirect (the hot-patch hook that the Holmes SDK repackages): a type only; no
// patch is ever loaded, so the code's changeQuickRedirect fields stay null.
package com.qihoo.antispam.robust;

public interface ChangeQuickRedirect {
}
