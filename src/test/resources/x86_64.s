# x86-64: 64-bit little-endian. Built with Debian's binutils:
#   as --64 -o /tmp/x86_64.o x86_64.s && ld -o x86_64.elf /tmp/x86_64.o
# (x86_64-linux-gnu-as and x86_64-linux-gnu-ld, from binutils-x86-64-linux-gnu, on other machines)
	.text
	.globl	_start
	.type	_start, @function
_start:
	movl	value(%rip), %eax
	call	helper
	ret
	.size	_start, .-_start
	.globl	helper
	.hidden	helper
	.type	helper, @function
helper:
	ret
	.size	helper, .-helper
	.data
	.globl	value
	.type	value, @object
	.size	value, 4
value:
	.long	42
