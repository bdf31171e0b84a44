package c8;

import b8.j0_2;
import b8.q_2;

public abstract class b_2 extends j0_2 implements q_2 {
}
