package SoltaRix;

// 空占位类
public class EmptyPlaceholder {
}
