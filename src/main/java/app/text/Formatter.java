package app.text;

/**
 * 格式化程序模式
 */
public interface Formatter {

    /**
     * 格式化字符串
     *
     * @param obj 输入对象
     * @return 输出字符串
     */
    String format(Object obj);
}
