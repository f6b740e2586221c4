package app.parse;

import java.util.Deque;

import q1.Token;

/**
 * 解析接口定义
 */
public interface TokenParser {
  /**
   * 解析文本并将结果添加到 tokens 栈中
   *
   * @param text   待解析的文本
   * @param cursor 当前解析的位置起始索引
   * @param tokens 存储解析结果的栈
   */
  int consume(String text, int cursor, Deque<Token> tokens);
}
